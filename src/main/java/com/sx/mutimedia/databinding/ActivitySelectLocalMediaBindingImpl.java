/*
 * Binds an inflated local-media picker root. mapBindings walks the tree once and returns a
 * seven-slot array, with the root in slot 0 and the six mapped views in slots 1 to 6. The
 * constructor casts those slots into the parent's fields. The root is untagged and gets no field,
 * and invalidateAll queues a rebind whose executeBindings does nothing.
 */
package com.sx.mutimedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.mutimedia.R;

public class ActivitySelectLocalMediaBindingImpl extends ActivitySelectLocalMediaBinding {

    /**
     * Both RecyclerViews share a type, so only their slot numbers tell them apart:
     * rv_image_select_list is slot 3 and result_list_rv is slot 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closure_iv, 1);
        sViewsWithIds.put(R.id.finish_tv, 2);
        sViewsWithIds.put(R.id.rv_image_select_list, 3);
        sViewsWithIds.put(R.id.result_cl, 4);
        sViewsWithIds.put(R.id.count_tv, 5);
        sViewsWithIds.put(R.id.result_list_rv, 6);
    }

    public ActivitySelectLocalMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySelectLocalMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as nothing can become dirty without variables.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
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
