/*
 * Concrete binding for the clip-video layout. The constructor has mapBindings walk the root's tree
 * and fill an array, with the root in slot 0 and each view listed in sViewsWithIds in its own
 * slot. Those slots are cast and handed to the parent's fields. With no variables or observables,
 * the rebind the constructor requests runs an empty executeBindings.
 */
package com.sx.mutimedia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.mutimedia.R;

public class ActivityClipVideoBindingImpl extends ActivityClipVideoBinding {

    /**
     * Maps each view id to its array slot. For example, R.id.header goes to slot 3, which is later
     * cast to ClipHeaderView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.right_tv, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.footer, 4);
    }

    public ActivityClipVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityClipVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.sx.mutimedia.view.ClipFooterView) bindings[4]
            , (com.sx.mutimedia.view.ClipHeaderView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view after the root's layout tag has been cleared.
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
