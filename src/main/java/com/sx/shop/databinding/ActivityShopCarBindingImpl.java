/*
 * Binds the shopping cart layout, which has a LinearLayout root. mapBindings fills a 10-slot
 * array: the root at slot 0 and nine mapped ids at slots 1 to 9. The constructor casts each slot
 * and passes it in the base constructor's alphabetical parameter order. With no data to bind,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear the dirty flag.
 */
package com.sx.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShopCarBindingImpl extends ActivityShopCarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order the ids are listed here, from tv_total_product_count at 1 to
        // btn_collection at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sx.shop.R.id.tv_total_product_count, 1);
        sViewsWithIds.put(com.sx.shop.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.sx.shop.R.id.rv_product, 3);
        sViewsWithIds.put(com.sx.shop.R.id.cl_bottom, 4);
        sViewsWithIds.put(com.sx.shop.R.id.tv_select_all, 5);
        sViewsWithIds.put(com.sx.shop.R.id.tv_price, 6);
        sViewsWithIds.put(com.sx.shop.R.id.btn_buy, 7);
        sViewsWithIds.put(com.sx.shop.R.id.btn_delete, 8);
        sViewsWithIds.put(com.sx.shop.R.id.btn_collection, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts fully dirty until invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root slot plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShopCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: btnBuy takes slot 7, btnCollection slot 9 and btnDelete slot 8, while
        // tvTotalProductCount, the last parameter, takes slot 1.
        super(bindingComponent, root, 0
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[7]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[9]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.sx.ui.refresh.RefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sx.baseui.widget.SxTextView) bindings[6]
            , (com.sx.baseui.widget.SxTextView) bindings[5]
            , (com.sx.baseui.widget.SxTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping read from the root, then setRootTag ties this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the lock so the flag written here is seen by hasPendingBindings and executeBindings
        // on any thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true regardless of id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all the rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
