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

/**
 * Holds the views of the invoicing apply form. formInvoiceType is accepted by the constructor but
 * not stored.
 */
public abstract class ActivityInvoicingApplyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnCommit;

  @NonNull
  public final FormEditText formBankAccount;

  @NonNull
  public final FormEditText formBankName;

  @NonNull
  public final FormEditText formCompanyAddress;

  @NonNull
  public final FormEditText formCompanyPhone;

  @NonNull
  public final FormTextView formInvoiceContent;

  @NonNull
  public final FormEditText formInvoiceHeader;

  @NonNull
  public final FormInvoiceHeaderTypeSelect formInvoiceHeaderType;

  @NonNull
  public final FormEditText formInvoiceNo;

  @NonNull
  public final FormTextView formOrderNo;

  @NonNull
  public final FormTextView formOrderPrice;

  @NonNull
  public final Group groupOtherInfo;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivMoreHeader;

  /**
   * Parameter order must match the casts in the implementation; formInvoiceType, at slot 3, is the
   * only view passed in and then dropped.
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
    this.formBankAccount = formBankAccount;
    this.formBankName = formBankName;
    this.formCompanyAddress = formCompanyAddress;
    this.formCompanyPhone = formCompanyPhone;
    this.formInvoiceContent = formInvoiceContent;
    this.formInvoiceHeader = formInvoiceHeader;
    this.formInvoiceHeaderType = formInvoiceHeaderType;
    this.formInvoiceNo = formInvoiceNo;
    this.formOrderNo = formOrderNo;
    this.formOrderPrice = formOrderPrice;
    this.groupOtherInfo = groupOtherInfo;
    this.ivExpand = ivExpand;
    this.ivMoreHeader = ivMoreHeader;
  }
}
