/*
 * Builds the binding of activity_honor from an inflated root. mapBindings walks the view tree once
 * and puts each view whose id is listed in sViewsWithIds at that index. The constructor then casts
 * slots 1 to 9 into the parent's fields in declaration order. No variables or observed fields
 * exist, so invalidateAll just schedules a rebind whose executeBindings does nothing, and no dirty
 * flags are kept.
 */
package com.sx.ixnodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.ixnodex.R;

/** activity_honor bound from its processed layout; it has no variables. */
public class ActivityHonorBindingImpl extends ActivityHonorBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot indices 1 to 9 follow the order of the parent constructor's view parameters; slot 0
        // is not assigned to any id here.
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.level_value_text, 2);
        sViewsWithIds.put(R.id.a_class_text, 3);
        sViewsWithIds.put(R.id.a_class_num_text, 4);
        sViewsWithIds.put(R.id.s_class_text, 5);
        sViewsWithIds.put(R.id.s_class_num_text, 6);
        sViewsWithIds.put(R.id.equity_view, 7);
        sViewsWithIds.put(R.id.equity_list, 8);
        sViewsWithIds.put(R.id.explain_text, 9);
    }

    public ActivityHonorBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 plus nine id slots. Adding an id with index 10 would also require
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityHonorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An id absent from the tree leaves its slot null, and that null reaches the matching
        // field.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.TextView) bindings[9]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because executeBindings never has anything to apply.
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
