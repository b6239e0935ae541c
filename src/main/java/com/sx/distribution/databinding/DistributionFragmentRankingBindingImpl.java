/*
 * Builds the ranking fragment binding by mapping refresh_layout and rv_ranking to slots 1 and 2 of
 * a 3-entry array. It then passes those views, cast to RefreshLayout and RecyclerView, to the
 * superclass constructor. The layout binds no variables, so the bind cycle only sets, reads and
 * clears one dirty flag held under the binding's monitor.
 */
package com.sx.distribution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.ui.refresh.RefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.distribution.R;

public class DistributionFragmentRankingBindingImpl extends DistributionFragmentRankingBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Index 0 is reserved for the root, so ids start at 1. Each index matches the slot the
        // constructor casts.
        viewsWithIds.put(R.id.refresh_layout, 1);
        viewsWithIds.put(R.id.rv_ranking, 2);
    }

    public DistributionFragmentRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private DistributionFragmentRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1L after the field initializer has run, and schedules the first bind.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending mark; no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
