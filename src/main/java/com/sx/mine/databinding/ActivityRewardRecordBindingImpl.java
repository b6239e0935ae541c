/*
 * Creates the reward record binding from an inflated root. The public constructor asks mapBindings
 * for a three-slot array, and the private constructor casts slots 1 and 2 into tabLayout and
 * viewPager. It then tags the root with this binding and calls invalidateAll, so a pass is
 * scheduled that only clears mDirtyFlags.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.mine.R;

/**
 * Binding of activity_reward_record; it has no bound expressions.
 */
public class ActivityRewardRecordBindingImpl extends ActivityRewardRecordBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // Only these two ids are collected; a view whose id is not listed here gets no slot and no
        // field.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.tab_layout, 1);
        sparseViewIds.put(R.id.view_pager, 2);
    }

    public ActivityRewardRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 for the root, 1 for tab_layout, 2 for view_pager. includes is null,
        // so no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sparseViewIds));
    }

    private ActivityRewardRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sx.ui.tablayout.SxTabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Registering before invalidateAll means the binding can already be found from the root
        // when the rebind request is made.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so the value is dropped for every id while true
        // is still returned.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings; until that runs, hasPendingBindings
        // reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so a
            // call from another thread sees a consistent value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so no change notification can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
