/*
 * Exposes the views of an invoicing apply form as final, non-null fields: a commit button,
 * FormEditText and FormTextView rows, a header-type selector, a ConstraintLayout Group and two
 * ImageViews. The protected constructor takes the views under layout-style parameter names and
 * stores them under different field names, so a subclass must pass them in this exact order.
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
import com.sx.mine.widget.form.FormTextView;

public abstract class ActivityInvoicingApplyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnCommit;

  @NonNull
  public final FormEditText formBankCardNumber;

  @NonNull
  public final FormEditText formBankName;

  @NonNull
  public final FormEditText formCompanyAddress;

  @NonNull
  public final FormEditText formCompanyPhone;

  @NonNull
  public final FormTextView formInvoiceContent;

  @NonNull
  public final FormEditText formHeaderName;

  @NonNull
  public final FormInvoiceHeaderTypeSelect formHeaderType;

  @NonNull
  public final FormEditText formTaxNumber;

  @NonNull
  public final FormTextView formOrderNumber;

  @NonNull
  public final FormTextView formInvoiceAmount;

  @NonNull
  public final Group layoutAddressInfo;

  @NonNull
  public final ImageView addressInfoToggle;

  @NonNull
  public final ImageView ivMoreHeader;

  /**
   * Parameter and field names differ: formBankAccount is stored as formBankCardNumber,
   * formInvoiceNo as formTaxNumber, formOrderPrice as formInvoiceAmount, groupOtherInfo as
   * layoutAddressInfo and ivExpand as addressInfoToggle.
   */
  protected ActivityInvoicingApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnCommit, FormEditText formBankAccount,
      FormEditText formBankName, FormEditText formCompanyAddress, FormEditText formCompanyPhone,
      FormTextView formInvoiceContent, FormEditText formInvoiceHeader,
      FormInvoiceHeaderTypeSelect formInvoiceHeaderType, FormEditText formInvoiceNo,
      FormTextView formInvoiceType, FormTextView formOrderNo, FormTextView formOrderPrice,
      Group groupOtherInfo, ImageView ivExpand, ImageView ivMoreHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    // The view from R.id.form_bank_account (slot 9 in the Impl) ends up here.
    this.formBankCardNumber = formBankAccount;
    this.formBankName = formBankName;
    this.formCompanyAddress = formCompanyAddress;
    this.formCompanyPhone = formCompanyPhone;
    this.formInvoiceContent = formInvoiceContent;
    this.formHeaderName = formInvoiceHeader;
    this.formHeaderType = formInvoiceHeaderType;
    this.formTaxNumber = formInvoiceNo;
    this.formOrderNumber = formOrderNo;
    this.formInvoiceAmount = formOrderPrice;
    // This is the Group from R.id.group_other_info, slot 12.
    this.layoutAddressInfo = groupOtherInfo;
    // ivExpand, slot 13 (R.id.iv_expand), is kept under the name addressInfoToggle.
    this.addressInfoToggle = ivExpand;
    this.ivMoreHeader = ivMoreHeader;
  }
}
