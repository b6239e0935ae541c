/*
 * Maps the placard dialog's inflated tree onto its ten fields. mapBindings fills eleven slots, the
 * root in 0 and each listed id in 1 to 10, and the private constructor casts them in order into
 * the parent. It then clears the root's tag, registers the binding on the root and invalidates.
 * Rebinding has no expressions to evaluate and only resets the dirty flag.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPlacardLayoutBindingImpl extends DialogPlacardLayoutBinding {
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // The slot numbers here decide which cast each view receives below; reordering an entry
        // without reordering the casts breaks construction.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(com.sx.mine.R.id.title_iv, 1);
        sparseViewIds.put(com.sx.mine.R.id.iv_img, 2);
        sparseViewIds.put(com.sx.mine.R.id.tv_name, 3);
        sparseViewIds.put(com.sx.mine.R.id.tv_code, 4);
        sparseViewIds.put(com.sx.mine.R.id.icon_iv, 5);
        sparseViewIds.put(com.sx.mine.R.id.tv_nickname, 6);
        sparseViewIds.put(com.sx.mine.R.id.tv_time, 7);
        sparseViewIds.put(com.sx.mine.R.id.btn_goto, 8);
        sparseViewIds.put(com.sx.mine.R.id.group_info, 9);
        sparseViewIds.put(com.sx.mine.R.id.group_success, 10);
    }

    public DialogPlacardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are one root plus ten ids, e.g. group_success goes to bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sparseViewIds));
    }
    private DialogPlacardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be fetched again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a pass that leads to executeBindings; hasPendingBindings stays true until it
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same monitor that invalidateAll and executeBindings hold
            // while writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is discarded for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed; local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag marks the binding clean; no view is touched because nothing is
            // bound.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set; invalidateAll in the constructor lowers this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
