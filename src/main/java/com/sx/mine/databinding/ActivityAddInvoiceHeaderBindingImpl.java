/*
 * Builds the invoice-header binding from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor has mapBindings walk the root into an 11-slot array, with slot 0
 * for the root layout and slots 1 to 10 for the views keyed in sparseViewIds. The private
 * constructor casts those slots into the parent's fields. mDirtyFlags is the shared state:
 * invalidateAll sets a bit and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero, all under a lock on this binding.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.mine.R;
import com.sx.mine.mvvm.viewmodel.InvoiceHeaderViewModel;

import app.codes.Codes;

public class ActivityAddInvoiceHeaderBindingImpl extends ActivityAddInvoiceHeaderBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // Each id's value is its slot in the bindings array, and the private constructor reads the
        // same indices: btn_complete at 10 becomes btnComplete and form_header_type at 1 becomes
        // formHeaderType.
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(R.id.form_header_type, 1);
        sparseViewIds.put(R.id.form_invoice_header, 2);
        sparseViewIds.put(R.id.form_invoice_no, 3);
        sparseViewIds.put(R.id.form_bank_name, 4);
        sparseViewIds.put(R.id.form_bank_account, 5);
        sparseViewIds.put(R.id.form_company_address, 6);
        sparseViewIds.put(R.id.form_company_phone, 7);
        sparseViewIds.put(R.id.group_other_info, 8);
        sparseViewIds.put(R.id.iv_default_switch, 9);
        sparseViewIds.put(R.id.btn_complete, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public void setViewModel(@Nullable InvoiceHeaderViewModel viewModel) {
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id Codes.SECOND is handled, and its value is cast to InvoiceHeaderViewModel, so
        // another type passed under that id throws ClassCastException. Any other id returns false.
        if (Codes.SECOND == variableId) {
            setViewModel((InvoiceHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ActivityAddInvoiceHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sparseViewIds));
    }
    private ActivityAddInvoiceHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[10]
            , (com.sx.mine.widget.form.FormEditText) bindings[5]
            , (com.sx.mine.widget.form.FormEditText) bindings[4]
            , (com.sx.mine.widget.form.FormEditText) bindings[6]
            , (com.sx.mine.widget.form.FormEditText) bindings[7]
            , (com.sx.mine.widget.form.FormInvoiceHeaderTypeSelect) bindings[1]
            , (com.sx.mine.widget.form.FormEditText) bindings[2]
            , (com.sx.mine.widget.form.FormEditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag then tags the root view with this binding, so
        // the binding can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so running the bindings only resets the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 replaces any earlier flags. Because it is nonzero,
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
