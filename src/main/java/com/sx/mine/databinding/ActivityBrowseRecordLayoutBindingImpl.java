/*
 * Builds the browse-record binding from an inflated root. mapBindings walks the root into a
 * nine-slot array, with the root at 0 and eight mapped views at 1 to 8, and the private
 * constructor casts those slots in the parent's parameter order. mDirtyFlags, read and written
 * under a lock on this binding, records pending work: invalidateAll sets it and requests a rebind,
 * executeBindings resets it, and hasPendingBindings reports it.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.mine.R;

public class ActivityBrowseRecordLayoutBindingImpl extends ActivityBrowseRecordLayoutBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // Slots are read back by position: R.id.back at 2 becomes backIv, sptr at 5 becomes
        // refreshLayout, and bottom_layout at 7 becomes bottomLayout.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.ll_content, 1);
        sparseViewIds.put(R.id.back, 2);
        sparseViewIds.put(R.id.tv_edit, 3);
        sparseViewIds.put(R.id.tv_clear, 4);
        sparseViewIds.put(R.id.sptr, 5);
        sparseViewIds.put(R.id.rv_list, 6);
        sparseViewIds.put(R.id.bottom_layout, 7);
        sparseViewIds.put(R.id.tv_delete, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    public ActivityBrowseRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root slot plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sparseViewIds));
    }
    private ActivityBrowseRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange, whose empty switch returns false for every id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.sx.ui.refresh.RefreshLayout) bindings[5]
            , (com.sx.baseui.widget.SxTextView) bindings[4]
            , (com.sx.baseui.widget.SxTextView) bindings[8]
            , (com.sx.baseui.widget.SxTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 0x1 makes hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
