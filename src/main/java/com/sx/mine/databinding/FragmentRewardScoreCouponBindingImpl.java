/*
 * Builds the coin and coupon reward binding. mapBindings fills a five-slot array from the root,
 * the constructor casts slots 1 to 4 into the parent's hint row, hint text, refresh layout and
 * list, and invalidateAll marks the binding pending. Nothing is bound afterwards; a rebind pass
 * only zeroes the dirty flags.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.mine.R;

/**
 * Binding of fragment_reward_score_coupon; it has no bound expressions.
 */
public class FragmentRewardScoreCouponBindingImpl extends FragmentRewardScoreCouponBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new SparseIntArray();
        // Slots follow the put order from 1 to 4 and must match the casts: top_hint_view is cast
        // to LinearLayout at 1, top_hint_tv to TextView at 2, refresh_layout at 3 and reward_rv at
        // 4.
        sparseViewIds.put(R.id.top_hint_view, 1);
        sparseViewIds.put(R.id.top_hint_tv, 2);
        sparseViewIds.put(R.id.refresh_layout, 3);
        sparseViewIds.put(R.id.reward_rv, 4);
    }

    public FragmentRewardScoreCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root at slot 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sparseViewIds));
    }

    private FragmentRewardScoreCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.sx.ui.refresh.RefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here; afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
