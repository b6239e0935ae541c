/*
 * Finds the dialog's views in one pass and hands them to the abstract binding's constructor. The
 * static id table gives each view id a slot, mapBindings walks the inflated tree to fill an
 * 11-slot array, and the private constructor casts each slot to its field's type. The layout has
 * no variables, so the rebind cycle carries no state: nothing is ever pending and executing does
 * nothing.
 */
package com.sx.ixnodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.ixnodex.R;

/** dialog_collection_product bound from its processed layout; it has no variables. */
public class DialogCollectionProductBindingImpl extends DialogCollectionProductBinding {
    /**
     * View id to slot: R.id.product_name maps to 3, so that TextView lands in bindings[3] and
     * becomes productName; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_projector, 1);
        sViewsWithIds.put(R.id.product_image, 2);
        sViewsWithIds.put(R.id.product_name, 3);
        sViewsWithIds.put(R.id.collectors_avatar, 4);
        sViewsWithIds.put(R.id.collectors_name, 5);
        sViewsWithIds.put(R.id.collection_time, 6);
        sViewsWithIds.put(R.id.anchor_name, 7);
        sViewsWithIds.put(R.id.buy_note, 8);
        sViewsWithIds.put(R.id.story_web, 9);
        sViewsWithIds.put(R.id.tv_view_goto, 10);
    }

    public DialogCollectionProductBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The count must cover the highest slot, 10, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DialogCollectionProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.webkit.WebView) bindings[9], (android.widget.TextView) bindings[10]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no dirty flags kept, there is never anything waiting to bind.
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
