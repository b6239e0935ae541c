/*
 * Builds the binding of activity_collection_main from an inflated root. mapBindings walks the tree
 * once and puts each view whose id appears in sViewsWithIds into that slot, and the constructor
 * casts slots 1 and 2 into the parent's fields. With no variables or observed fields there is
 * nothing to bind, so no dirty state is kept.
 */
package com.sx.ixnodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.ixnodex.R;

/** activity_collection_main bound from its processed layout; it has no variables. */
public class ActivityCollectionMainBindingImpl extends ActivityCollectionMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.fragment_container_view, 2);
    }

    public ActivityCollectionMainBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 plus the two id slots. An id not found in the tree leaves its slot
        // null, and the cast passes that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityCollectionMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.sx.baseui.titlebar.TitleBar) bindings[1], (android.widget.FrameLayout) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
