/*
 * Locates the confirmation layout's ten views by id in one pass and hands them to the parent's
 * constructor. The layout has no variables, so setVariable, onFieldChange and executeBindings do
 * no real work. The dirty flag only records whether the first bind has run.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInvoicingApplyConfirmBindingImpl extends ActivityInvoicingApplyConfirmBinding {
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // Slots 1 to 10 follow the parent's field order, and slot 0 is left for the root.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(com.sx.mine.R.id.form_invoice_header_type, 1);
        sparseViewIds.put(com.sx.mine.R.id.form_invoice_header, 2);
        sparseViewIds.put(com.sx.mine.R.id.form_invoice_no, 3);
        sparseViewIds.put(com.sx.mine.R.id.form_bank_name, 4);
        sparseViewIds.put(com.sx.mine.R.id.form_bank_account, 5);
        sparseViewIds.put(com.sx.mine.R.id.form_company_address, 6);
        sparseViewIds.put(com.sx.mine.R.id.form_company_phone, 7);
        sparseViewIds.put(com.sx.mine.R.id.form_invoice_price, 8);
        sparseViewIds.put(com.sx.mine.R.id.btn_commit, 9);
        sparseViewIds.put(com.sx.mine.R.id.btn_cancel, 10);
    }


    public ActivityInvoicingApplyConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sparseViewIds));
    }
    private ActivityInvoicingApplyConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n feeds the nth view parameter, so the casts here match the parent's types one for
        // one.
        super(bindingComponent, root, 0
            , (com.sx.mine.widget.form.FormTextView) bindings[1]
            , (com.sx.mine.widget.form.FormTextView) bindings[2]
            , (com.sx.mine.widget.form.FormTextView) bindings[3]
            , (com.sx.mine.widget.form.FormTextView) bindings[4]
            , (com.sx.mine.widget.form.FormTextView) bindings[5]
            , (com.sx.mine.widget.form.FormTextView) bindings[6]
            , (com.sx.mine.widget.form.FormTextView) bindings[7]
            , (com.sx.mine.widget.form.FormTextView) bindings[8]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[9]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the flag and schedules the first bind.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, so hasPendingBindings reports true until executeBindings zeroes
     * it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
