/*
 * Builds the invoice detail binding from an inflated view tree. mapBindings collects the root
 * LinearLayout and fifteen id'd views into a 16-slot array. The private constructor casts each
 * slot to its widget type, passes it in the superclass's alphabetical parameter order, and keeps
 * the root locally. After that the object only tracks one dirty bit, which invalidateAll sets and
 * executeBindings clears, because it binds no variables and observes no fields.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInvoiceDetailBindingImpl extends ActivityInvoiceDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered 1 to 15 in layout order; slot 0 stays free for the root.
        sViewsWithIds.put(com.sx.mine.R.id.tv_status, 1);
        sViewsWithIds.put(com.sx.mine.R.id.tv_tips, 2);
        sViewsWithIds.put(com.sx.mine.R.id.ll_detail_list, 3);
        sViewsWithIds.put(com.sx.mine.R.id.ll_detail, 4);
        sViewsWithIds.put(com.sx.mine.R.id.form_invoice_header, 5);
        sViewsWithIds.put(com.sx.mine.R.id.form_invoice_no, 6);
        sViewsWithIds.put(com.sx.mine.R.id.form_bank_name, 7);
        sViewsWithIds.put(com.sx.mine.R.id.form_bank_account, 8);
        sViewsWithIds.put(com.sx.mine.R.id.form_company_address, 9);
        sViewsWithIds.put(com.sx.mine.R.id.form_company_phone, 10);
        sViewsWithIds.put(com.sx.mine.R.id.form_invoice_price, 11);
        sViewsWithIds.put(com.sx.mine.R.id.form_apply_time, 12);
        sViewsWithIds.put(com.sx.mine.R.id.form_electronic_invoice, 13);
        sViewsWithIds.put(com.sx.mine.R.id.btn_top, 14);
        sViewsWithIds.put(com.sx.mine.R.id.btn_bottom, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityInvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are the root plus 15 ids, which covers the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: btn_bottom (slot 15) is cast to ShapeTextView and goes first; form_bank_account
        // (slot 8) goes fourth, ahead of form_bank_name (slot 7).
        super(bindingComponent, root, 0
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[15]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[14]
            , (com.sx.mine.widget.form.FormTextView) bindings[12]
            , (com.sx.mine.widget.form.FormTextView) bindings[8]
            , (com.sx.mine.widget.form.FormTextView) bindings[7]
            , (com.sx.mine.widget.form.FormTextView) bindings[9]
            , (com.sx.mine.widget.form.FormTextView) bindings[10]
            , (com.sx.mine.widget.form.FormTextView) bindings[13]
            , (com.sx.mine.widget.form.FormTextView) bindings[5]
            , (com.sx.mine.widget.form.FormTextView) bindings[6]
            , (com.sx.mine.widget.form.FormTextView) bindings[11]
            , (com.sx.baseui.widget.shape.layout.ShapeLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.sx.baseui.widget.SxTextView) bindings[1]
            , (com.sx.baseui.widget.SxTextView) bindings[2]
            );
        // bindings[0] is the root because no id maps to slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and discards the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
