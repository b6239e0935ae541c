/*
 * Binds a dialog layout made of a RecyclerView, a ShapeTextView and an ImageView, and has no bound
 * expressions. The public constructor maps the view tree into a four-slot array, and the private
 * one passes slots 1 to 3 to the parent's fields and marks the binding dirty. A later rebind pass
 * only clears the dirty flags.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSelectInvoiceHeaderBindingImpl extends DialogSelectInvoiceHeaderBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is always the
     * root, so numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(com.sx.mine.R.id.invoice_list, 1);
        sparseViewIds.put(com.sx.mine.R.id.btn_complete, 2);
        sparseViewIds.put(com.sx.mine.R.id.iv_close, 3);
    }


    public DialogSelectInvoiceHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three mapped views; the include table is null
        // because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sparseViewIds));
    }
    /**
     * bindings[0] is the root, and slots 1 to 3 are cast in the order the id table assigns them,
     * so changing that table means changing these casts.
     */
    private DialogSelectInvoiceHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // The root's layout marker tag is cleared just before; this stores the binding itself on
        // the root so it can be found from the view.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, and any nonzero value keeps hasPendingBindings true until
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
