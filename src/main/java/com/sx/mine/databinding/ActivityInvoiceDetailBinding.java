/*
 * Holds fifteen typed, non-null views of the invoice detail layout: two ShapeTextView buttons,
 * nine FormTextView rows, the llDetail and llDetailList layouts, and the tvStatus and tvTips
 * texts. A subclass supplies each view once through the protected constructor, and the fields
 * never change after that because they are final.
 */
package com.sx.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.layout.ShapeLinearLayout;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.mine.widget.form.FormTextView;

public abstract class ActivityInvoiceDetailBinding extends ViewDataBinding {
  /**
   * Set from slot 15 (btn_bottom) in the Impl; it is the first constructor argument.
   */
  @NonNull
  public final ShapeTextView btnBottom;

  @NonNull
  public final ShapeTextView btnTop;

  @NonNull
  public final FormTextView formApplyTime;

  @NonNull
  public final FormTextView formBankAccount;

  @NonNull
  public final FormTextView formBankName;

  @NonNull
  public final FormTextView formCompanyAddress;

  @NonNull
  public final FormTextView formCompanyPhone;

  @NonNull
  public final FormTextView formElectronicInvoice;

  @NonNull
  public final FormTextView formInvoiceHeader;

  @NonNull
  public final FormTextView formInvoiceNo;

  @NonNull
  public final FormTextView formInvoicePrice;

  @NonNull
  public final ShapeLinearLayout llDetail;

  @NonNull
  public final LinearLayout llDetailList;

  /**
   * tvStatus comes from slot 1, the first id mapped in the layout.
   */
  @NonNull
  public final SxTextView tvStatus;

  @NonNull
  public final SxTextView tvTips;

  /**
   * Parameters are in alphabetical order by name, not in layout order, so the Impl's slot numbers
   * jump around: btnBottom is slot 15, btnTop is 14 and formApplyTime is 12.
   */
  protected ActivityInvoiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnBottom, ShapeTextView btnTop,
      FormTextView formApplyTime, FormTextView formBankAccount, FormTextView formBankName,
      FormTextView formCompanyAddress, FormTextView formCompanyPhone,
      FormTextView formElectronicInvoice, FormTextView formInvoiceHeader,
      FormTextView formInvoiceNo, FormTextView formInvoicePrice, ShapeLinearLayout llDetail,
      LinearLayout llDetailList, SxTextView tvStatus, SxTextView tvTips) {
    // Only the root and the field count go to the superclass; the fifteen views are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
    this.formApplyTime = formApplyTime;
    this.formBankAccount = formBankAccount;
    this.formBankName = formBankName;
    this.formCompanyAddress = formCompanyAddress;
    this.formCompanyPhone = formCompanyPhone;
    this.formElectronicInvoice = formElectronicInvoice;
    this.formInvoiceHeader = formInvoiceHeader;
    this.formInvoiceNo = formInvoiceNo;
    this.formInvoicePrice = formInvoicePrice;
    this.llDetail = llDetail;
    this.llDetailList = llDetailList;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
  }
}
