/*
 * Builds the accept-prize binding from an inflated layout in three steps: a static table maps
 * fourteen view ids to array slots, mapBindings collects the views into a fifteen-slot array, and
 * the private constructor casts each slot and hands it to the parent. The layout has no variables
 * or observable fields, so the rebind cycle only moves a dirty flag. invalidateAll sets the flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

public class ActivityAcceptPrizeBindingImpl extends ActivityAcceptPrizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array index its view lands in. For example, R.id.commit_btn maps to
        // 14, so bindings[14] is cast to ShapeButton and becomes commitButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_layout, 1);
        sViewsWithIds.put(R.id.logistics_view, 2);
        sViewsWithIds.put(R.id.product_iv, 3);
        sViewsWithIds.put(R.id.product_name_tv, 4);
        sViewsWithIds.put(R.id.product_sku_tv, 5);
        sViewsWithIds.put(R.id.product_price_tv, 6);
        sViewsWithIds.put(R.id.product_count_tv, 7);
        sViewsWithIds.put(R.id.detail_cl, 8);
        sViewsWithIds.put(R.id.order_num, 9);
        sViewsWithIds.put(R.id.order_create, 10);
        sViewsWithIds.put(R.id.order_num_tv, 11);
        sViewsWithIds.put(R.id.order_create_tv, 12);
        sViewsWithIds.put(R.id.accept_ll, 13);
        sViewsWithIds.put(R.id.commit_btn, 14);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAcceptPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14, with slot 0 reserved for the root view; adding
        // a new id slot means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAcceptPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (com.sx.shop.widget.ConfirmOrderAddressLayout) bindings[1]
            , (com.sx.baseui.widget.shape.view.ShapeButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.sx.shop.mvvm.ui.view.OrderSimpleLogisticsView) bindings[2]
            , (com.sx.baseui.widget.SxTextView) bindings[10]
            , (com.sx.baseui.widget.SxTextView) bindings[12]
            , (com.sx.baseui.widget.SxTextView) bindings[9]
            , (com.sx.baseui.widget.SxTextView) bindings[11]
            , (com.sx.baseui.widget.SxTextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.sx.baseui.widget.SxTextView) bindings[4]
            , (com.sx.baseui.widget.SxTextView) bindings[6]
            , (com.sx.baseui.widget.SxTextView) bindings[5]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared and setRootTag then ties this
        // binding to root before the first invalidateAll.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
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
        // Every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
