/*
 * Wires the inflated tree of dialog_select_coupon into DialogSelectCouponBinding. The public
 * constructor calls mapBindings for eight slots. The private one casts each slot to its field
 * type, keeps the ShapeConstraintLayout root, tags the root with this binding and calls
 * invalidateAll. mDirtyFlags is the only mutable state: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it, always under the instance lock.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

/**
 * Variable-free binding for dialog_select_coupon: the root is slot 0, the views with ids slots 1 to 7.
 */
public class DialogSelectCouponBindingImpl extends DialogSelectCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.close_image, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.coupon_view_pager, 4);
        sViewsWithIds.put(R.id.select_coupon_title, 5);
        sViewsWithIds.put(R.id.recommend_coupon_tv, 6);
        // The slot numbers here decide the casts below. tab_layout at 3 must reach a TabLayout and
        // coupon_view_pager at 4 a ViewPager2, otherwise construction throws ClassCastException.
        sViewsWithIds.put(R.id.confirm_button, 7);
    }
    // views
    @NonNull
    private final com.sx.baseui.widget.shape.layout.ShapeConstraintLayout mboundView0;

    public DialogSelectCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSelectCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: closeImage gets bindings[2], confirmButton bindings[7], couponViewPager
        // bindings[4], recommendCouponTv bindings[6], selectCouponTitle bindings[5], tabLayout
        // bindings[3] and titleText bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.sx.baseui.widget.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
                // The all-ones starting value makes this true from construction until the first
                // executeBindings.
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
        // There are no observed fields, so changes never schedule a rebind.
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
