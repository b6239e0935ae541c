/*
 * Binds the inflated coupon detail layout. mapBindings fills a 10-slot array with the root
 * LinearLayout at slot 0 and nine id'd views at slots 1 to 9. The private constructor passes the
 * views to the superclass and keeps the root. The dirty-bit methods then only mark and clear a
 * pending rebind, since nothing is bound by expression.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCouponDetailBindingImpl extends ActivityCouponDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // top_bg_iv gets slot 1 because slot 0 belongs to the root.
        sViewsWithIds.put(com.sx.mine.R.id.top_bg_iv, 1);
        sViewsWithIds.put(com.sx.mine.R.id.coupon_name_tv, 2);
        sViewsWithIds.put(com.sx.mine.R.id.price_tv, 3);
        sViewsWithIds.put(com.sx.mine.R.id.use_type_tv, 4);
        sViewsWithIds.put(com.sx.mine.R.id.iv_corner, 5);
        sViewsWithIds.put(com.sx.mine.R.id.time_tv, 6);
        sViewsWithIds.put(com.sx.mine.R.id.desc_tv, 7);
        sViewsWithIds.put(com.sx.mine.R.id.product_title, 8);
        sViewsWithIds.put(com.sx.mine.R.id.fl_container, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the 9 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: coupon_name_tv (slot 2) is first, fl_container
        // (slot 9) is third and use_type_tv (slot 4) is last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.sx.baseui.widget.SxTextView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.sx.baseui.widget.SxTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.sx.baseui.widget.SxTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so it can be fetched from the view later.
        setRootTag(root);
        // Starts with a full rebind pending, which executeBindings will clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
