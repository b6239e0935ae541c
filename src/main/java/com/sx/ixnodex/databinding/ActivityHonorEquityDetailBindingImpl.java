/*
 * Builds the binding of activity_honor_equity_detail from an inflated root. mapBindings walks the
 * tree once and puts each view whose id appears in sViewsWithIds at that index, and the
 * constructor casts slots 1 to 3 into the parent's fields. Without variables or observed fields
 * there is nothing to bind and no dirty state.
 */
package com.sx.ixnodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.ixnodex.R;

/** activity_honor_equity_detail bound from its processed layout; it has no variables. */
public class ActivityHonorEquityDetailBindingImpl extends ActivityHonorEquityDetailBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }

    public ActivityHonorEquityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 and one slot for each of the three ids. An id missing from the tree
        // leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityHonorEquityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.sx.baseui.titlebar.TitleBar) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.viewpager2.widget.ViewPager2) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind, and the empty executeBindings turns it into a no-op.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
