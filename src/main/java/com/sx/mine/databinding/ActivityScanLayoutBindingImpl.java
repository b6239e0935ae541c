/*
 * Wires the scan screen binding to an inflated tree. mapBindings fills six slots, five children
 * come from id lookups, and the sixth argument reuses slot 0, the root, as rootLayout. The private
 * constructor then clears the root's tag, registers the binding on the root and marks it dirty.
 * Because no expressions are bound, executeBindings only resets the flag.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScanLayoutBindingImpl extends ActivityScanLayoutBinding {
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // Maps five child ids to slots 1 to 5. The root needs no entry here because mapBindings
        // always places it in slot 0.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(com.sx.mine.R.id.surface_view, 1);
        sparseViewIds.put(com.sx.mine.R.id.iv_back, 2);
        sparseViewIds.put(com.sx.mine.R.id.iv_scan_view, 3);
        sparseViewIds.put(com.sx.mine.R.id.tv_light, 4);
        sparseViewIds.put(com.sx.mine.R.id.tv_gallery, 5);
    }

    public ActivityScanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are one root slot plus five ids, e.g. tv_gallery lands in bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sparseViewIds));
    }
    private ActivityScanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            );
        ((View) bindings[0]).setTag(null);
        // Puts this binding on the root so DataBindingUtil.getBinding can find it after the plain
        // tag has been cleared.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags so hasPendingBindings turns false; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initially all bits are set; the constructor's invalidateAll resets the value to 0x1 before
     * it is first read.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
