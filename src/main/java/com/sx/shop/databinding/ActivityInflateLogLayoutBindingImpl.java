/*
 * Binds the log layout without variables. The constructor maps the tree once into six slots,
 * passes slots 1 to 5 to the parent in id order, tags the root and schedules a first pass. The
 * remaining methods only manage the pending-rebind flag.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.shop.R;

public class ActivityInflateLogLayoutBindingImpl extends ActivityInflateLogLayoutBinding {
    /**
     * The order of these puts matches the parent constructor's parameter order, from tv_log_name
     * at 1 to tv_commit at 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_log_name, 1);
        sViewsWithIds.put(R.id.log_code_et, 2);
        sViewsWithIds.put(R.id.note_et, 3);
        sViewsWithIds.put(R.id.upload_rv, 4);
        sViewsWithIds.put(R.id.tv_commit, 5);
    }

    private long mDirtyFlags = -1L;

    public ActivityInflateLogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 6 slots: the root and the five views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityInflateLogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sx.baseui.widget.SxTextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.sx.baseui.widget.SxTextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, once the fields and the root tag are in place, so the scheduled pass sees a
        // complete binding.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
