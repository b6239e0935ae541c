/*
 * Binds the invoicing apply layout. mapBindings gathers the root LinearLayout and fifteen id'd
 * views into a 16-slot array. The private constructor casts each slot to its form widget type,
 * passes it in the superclass's parameter order, and keeps the root in rootLayout. The binding
 * holds no variables and observes no fields, so its only state is one dirty bit that the
 * constructor sets and executeBindings clears.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInvoicingApplyBindingImpl extends ActivityInvoicingApplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order starting at 1; slot 0 is the root.
        sViewsWithIds.put(com.sx.mine.R.id.form_order_no, 1);
        sViewsWithIds.put(com.sx.mine.R.id.form_order_price, 2);
        sViewsWithIds.put(com.sx.mine.R.id.form_invoice_type, 3);
        sViewsWithIds.put(com.sx.mine.R.id.form_invoice_header_type, 4);
        sViewsWithIds.put(com.sx.mine.R.id.form_invoice_header, 5);
        sViewsWithIds.put(com.sx.mine.R.id.iv_more_header, 6);
        sViewsWithIds.put(com.sx.mine.R.id.form_invoice_no, 7);
        sViewsWithIds.put(com.sx.mine.R.id.form_bank_name, 8);
        sViewsWithIds.put(com.sx.mine.R.id.form_bank_account, 9);
        sViewsWithIds.put(com.sx.mine.R.id.form_company_address, 10);
        sViewsWithIds.put(com.sx.mine.R.id.form_company_phone, 11);
        sViewsWithIds.put(com.sx.mine.R.id.group_other_info, 12);
        sViewsWithIds.put(com.sx.mine.R.id.iv_expand, 13);
        sViewsWithIds.put(com.sx.mine.R.id.form_invoice_content, 14);
        sViewsWithIds.put(com.sx.mine.R.id.btn_commit, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityInvoicingApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus 15 ids; form_order_no is slot 1 and btn_commit is slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityInvoicingApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: btn_commit (slot 15) comes first; form_bank_account (slot 9) is second and the
        // superclass stores it as formBankCardNumber; form_invoice_header (slot 5) becomes
        // formHeaderName.
        super(bindingComponent, root, 0
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[15]
            , (com.sx.mine.widget.form.FormEditText) bindings[9]
            , (com.sx.mine.widget.form.FormEditText) bindings[8]
            , (com.sx.mine.widget.form.FormEditText) bindings[10]
            , (com.sx.mine.widget.form.FormEditText) bindings[11]
            , (com.sx.mine.widget.form.FormTextView) bindings[14]
            , (com.sx.mine.widget.form.FormEditText) bindings[5]
            , (com.sx.mine.widget.form.FormInvoiceHeaderTypeSelect) bindings[4]
            , (com.sx.mine.widget.form.FormEditText) bindings[7]
            , (com.sx.mine.widget.form.FormTextView) bindings[3]
            , (com.sx.mine.widget.form.FormTextView) bindings[1]
            , (com.sx.mine.widget.form.FormTextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            );
        // No id maps to slot 0, so that slot holds the root layout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending; requestRebind asks for the pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it replaces the all-ones initial value.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no rebind is triggered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; only the flag is cleared, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
