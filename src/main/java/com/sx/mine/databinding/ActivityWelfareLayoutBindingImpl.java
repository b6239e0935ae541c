/*
 * Turns an inflated welfare layout into a binding. The public constructor builds a three-slot
 * array with mapBindings, and the private one casts slots 1 and 2 into couponVp and tabView,
 * clears the root's tag, registers itself on the root and invalidates. Every later pass only
 * resets the dirty flag, because nothing is bound or observed.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.mine.R;

/**
 * Binding of activity_welfare_layout; it has no bound expressions.
 */
public class ActivityWelfareLayoutBindingImpl extends ActivityWelfareLayoutBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // Keys are view ids and values are slots; both entries start at 1 because slot 0 is the
        // root.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.coupon_vp, 1);
        sparseViewIds.put(R.id.tab_view, 2);
    }

    public ActivityWelfareLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are the root plus coupon_vp and tab_view. includes is null, so no include
        // tags are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sparseViewIds));
    }

    private ActivityWelfareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.sx.mine.mvvm.ui.view.CouponTabLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Registration comes before invalidateAll, so the root already leads back to this binding
        // when the rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and ignores every id; this layout declares no variables.
        return true;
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
            // Reads the flag under the lock that invalidateAll and executeBindings use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so nothing can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
