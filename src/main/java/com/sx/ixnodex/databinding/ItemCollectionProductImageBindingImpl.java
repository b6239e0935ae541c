/*
 * Binds the one-image item layout: mapBindings fills a two-slot array, the root in slot 0 and the
 * product_image view in slot 1, and the private constructor hands slot 1 to the base class. With
 * no variables, the rebind path only schedules a pass that executeBindings leaves empty, and
 * hasPendingBindings stays false.
 */
package com.sx.ixnodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.ixnodex.R;

/** item_collection_product_image bound from its processed layout; it has no variables. */
public class ItemCollectionProductImageBindingImpl extends ItemCollectionProductImageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.product_image, 1);
    }

    public ItemCollectionProductImageBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus the single id registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemCollectionProductImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass even though nothing can change; no flags are kept to mark what is
        // stale.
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
