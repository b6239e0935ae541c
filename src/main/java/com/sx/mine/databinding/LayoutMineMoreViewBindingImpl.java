/*
 * Builds the "more" section binding: mapBindings fills a two-slot array, with the LinearLayout
 * root at slot 0 and rv_more at slot 1. Slot 1 goes to the parent as moreRecyclerView, and the
 * root stays in a private field. A dirty flag tracks pending binding, set by invalidateAll and
 * cleared by executeBindings, which updates no views.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.mine.R;

public class LayoutMineMoreViewBindingImpl extends LayoutMineMoreViewBinding {


    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // rv_more takes slot 1 because slot 0 is kept for the root, which is why mapBindings is
        // sized 2.
        viewIdMap.put(R.id.rv_more, 1);
    }

    /**
     * The parent has no field for the root, so this class keeps it privately as the LinearLayout
     * from slot 0.
     */
    @NonNull
    private final LinearLayout container;

    /**
     * Initialised to -1, every bit set, so hasPendingBindings is true straight after construction.
     */
    private long dirtyFlags = -1;

    public LayoutMineMoreViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts,
                viewIdMap));
    }

    private LayoutMineMoreViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);

        container = (LinearLayout) bindings[0];
        // Clears the root's marker tag and then attaches this binding to the root view.
        // invalidateAll follows last, so a rebind is only requested once both views are in place.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never mark the binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag. Nothing is written to the RecyclerView here.
            this.dirtyFlags = 0;
        }
    }

}
