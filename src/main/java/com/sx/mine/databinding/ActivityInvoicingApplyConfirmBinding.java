package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the ten id-bearing views of the layout as final fields: eight FormTextView rows, from
 * header type to price, plus commit and cancel ShapeTextView buttons. The constructor takes them
 * in that fixed order after the binding component, root view and observed-field count, and passes
 * only those last three to ViewDataBinding. The subclass locates the views, and with no binding
 * variables the fields are all that callers use. Reordering the parameters means matching the
 * subclass's argument list, or views land in the wrong fields or fail their casts.
 */
public abstract class ActivityInvoicingApplyConfirmBinding extends ViewDataBinding {
    @NonNull
    public final com.sx.mine.widget.form.FormTextView formInvoiceHeaderType;
    @NonNull
    public final com.sx.mine.widget.form.FormTextView formInvoiceHeader;
    @NonNull
    public final com.sx.mine.widget.form.FormTextView formInvoiceNo;
    @NonNull
    public final com.sx.mine.widget.form.FormTextView formBankName;
    @NonNull
    public final com.sx.mine.widget.form.FormTextView formBankAccount;
    @NonNull
    public final com.sx.mine.widget.form.FormTextView formCompanyAddress;
    @NonNull
    public final com.sx.mine.widget.form.FormTextView formCompanyPhone;
    @NonNull
    public final com.sx.mine.widget.form.FormTextView formInvoicePrice;
    @NonNull
    public final com.sx.baseui.widget.shape.view.ShapeTextView btnCommit;
    @NonNull
    public final com.sx.baseui.widget.shape.view.ShapeTextView btnCancel;

    protected ActivityInvoicingApplyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sx.mine.widget.form.FormTextView formInvoiceHeaderType, com.sx.mine.widget.form.FormTextView formInvoiceHeader, com.sx.mine.widget.form.FormTextView formInvoiceNo, com.sx.mine.widget.form.FormTextView formBankName, com.sx.mine.widget.form.FormTextView formBankAccount, com.sx.mine.widget.form.FormTextView formCompanyAddress, com.sx.mine.widget.form.FormTextView formCompanyPhone, com.sx.mine.widget.form.FormTextView formInvoicePrice, com.sx.baseui.widget.shape.view.ShapeTextView btnCommit, com.sx.baseui.widget.shape.view.ShapeTextView btnCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formInvoiceHeaderType = formInvoiceHeaderType;
        this.formInvoiceHeader = formInvoiceHeader;
        this.formInvoiceNo = formInvoiceNo;
        this.formBankName = formBankName;
        this.formBankAccount = formBankAccount;
        this.formCompanyAddress = formCompanyAddress;
        this.formCompanyPhone = formCompanyPhone;
        this.formInvoicePrice = formInvoicePrice;
        this.btnCommit = btnCommit;
        this.btnCancel = btnCancel;
    }
}
