/*
 * Holds typed references to the views of an invoice-header form: a header-type selector, text
 * fields for the header, number, bank and company details, a group of extra-info views, a
 * default-switch image and a completion button. The protected constructor receives the views
 * already located, passes the binding component, root and observed-field count to ViewDataBinding,
 * and stores each view in a public final field so screen code can reach it without a lookup.
 */
package com.sx.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.mine.widget.form.FormEditText;
import com.sx.mine.widget.form.FormInvoiceHeaderTypeSelect;

public abstract class ActivityAddInvoiceHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView btnComplete;
    @NonNull
    public final FormEditText formBankAccount;
    @NonNull
    public final FormEditText formBankName;
    @NonNull
    public final FormEditText formCompanyAddress;
    @NonNull
    public final FormEditText formCompanyPhone;

    @NonNull
    public final FormInvoiceHeaderTypeSelect formHeaderType;

    @NonNull
    public final FormEditText formInvoiceHeader;

    @NonNull
    public final FormEditText formInvoiceNo;

    /**
     * As a ConstraintLayout Group, it lets callers show or hide all of its referenced views with
     * one visibility change.
     */
    @NonNull
    public final Group groupOtherInfo;

    @NonNull
    public final ImageView ivDefaultSwitch;


    /**
     * The subclass casts its bindings slots in exactly this parameter order, so any reordering
     * here must be mirrored there.
     */
    protected ActivityAddInvoiceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeTextView btnComplete, FormEditText formBankAccount, FormEditText formBankName, FormEditText formCompanyAddress
            , FormEditText formCompanyPhone, FormInvoiceHeaderTypeSelect formHeaderType, FormEditText formInvoiceHeader, FormEditText formInvoiceNo
            , Group groupOtherInfo, ImageView ivDefaultSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.formBankAccount = formBankAccount;
        this.formBankName = formBankName;
        this.formCompanyAddress = formCompanyAddress;
        this.formCompanyPhone = formCompanyPhone;
        this.formHeaderType = formHeaderType;
        this.formInvoiceHeader = formInvoiceHeader;
        this.formInvoiceNo = formInvoiceNo;
        this.groupOtherInfo = groupOtherInfo;
        this.ivDefaultSwitch = ivDefaultSwitch;
    }
}
