/*
 * Builds the card-package binding from an inflated root. mapBindings fills a three-slot array with
 * the root LinearLayout at 0, tab_view at 1 and coupon_vp at 2, and the private constructor casts
 * slot 2 to ViewPager2 and slot 1 to CouponTabLayout in the parent's parameter order. mDirtyFlags,
 * guarded by a lock on this binding, is set by invalidateAll, cleared by executeBindings and
 * tested by hasPendingBindings.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.mine.R;

public class ActivityCardPackageLayoutBindingImpl extends ActivityCardPackageLayoutBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.tab_view, 1);
        sparseViewIds.put(R.id.coupon_vp, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    public ActivityCardPackageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root slot plus the two registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sparseViewIds));
    }
    private ActivityCardPackageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.sx.mine.mvvm.ui.view.CouponTabLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves the root tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
