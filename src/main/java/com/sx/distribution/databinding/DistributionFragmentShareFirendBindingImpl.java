/*
 * Builds the friend sharing binding. Four ids map to slots 1–4 of a 5-entry array, and the
 * constructor casts those slots into the superclass fields in the same order. No expressions are
 * bound, so the bind cycle only sets, tests and clears one dirty flag guarded by the binding's
 * monitor.
 */
package com.sx.distribution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.distribution.widget.ShareEditView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.distribution.R;

public class DistributionFragmentShareFirendBindingImpl extends DistributionFragmentShareFirendBinding {
    /**
     * The slot numbers fix the argument order below; tv_ios_password at 3 precedes
     * tv_ios_copy_password at 4.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.share_edit_view, 1);
        viewsWithIds.put(R.id.rv_source_material, 2);
        viewsWithIds.put(R.id.tv_ios_password, 3);
        viewsWithIds.put(R.id.tv_ios_copy_password, 4);
    }

    public DistributionFragmentShareFirendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private DistributionFragmentShareFirendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShareEditView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, setting it to 0x1L and scheduling the first
        // bind.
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
        // Every id is treated as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view values are computed.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
