/*
 * Holds typed handles to the views of the refund-detail screen. These include a nested binding for
 * an included count-change layout and ConstraintLayout Groups that show or hide the views they
 * reference together. The subclass passes every view by position through the protected
 * constructor. Seventeen of them are kept as public final fields under names that differ from the
 * parameter names; for example, tvOrderCode becomes orderCodeText.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.baseui.widget.SxTextView;

public abstract class ActivityApplyRefundDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout refundDetailLayout;

  @NonNull
  public final SxTextView instructionEdit;

  @NonNull
  public final Group justGroup;

  @NonNull
  public final LinearLayout productBoxLayout;

  /**
   * Wraps the included count-change layout in its own binding object, so its child views are
   * reached through this field rather than directly.
   */
  @NonNull
  public final LayoutChangeNumBinding productCountChange;

  /**
   * A Group field toggles the visibility of all the views it references as one unit.
   */
  @NonNull
  public final Group productCountGroup;

  @NonNull
  public final SxTextView productCountHint;

  @NonNull
  public final Group productStatusGroup;

  /**
   * Filled from productStatusTv, the status value view, not from productStatusTitleTv, which comes
   * just before it.
   */
  @NonNull
  public final SxTextView productStatusTitle;

  @NonNull
  public final LinearLayout productViews;

  @NonNull
  public final RecyclerView uploadList;

  @NonNull
  public final SxTextView orderCodeText;

  @NonNull
  public final SxTextView phoneText;

  @NonNull
  public final SxTextView reasonText;

  @NonNull
  public final SxTextView refundMethodText;

  @NonNull
  public final SxTextView refundMoneyText;

  @NonNull
  public final SxTextView uploadButton;

  /**
   * Arguments arrive in the same order the subclass lists its casts. Many neighbouring parameters
   * share the SxTextView or View type, so reordering them here would compile but silently bind the
   * wrong views.
   */
  protected ActivityApplyRefundDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout refundDetailLayout, SxTextView etInstruction,
      ConstraintLayout goodsLayout, View instructionLine, Group justGroup, LinearLayout productBox,
      View methodLine, View phoneLine, LayoutChangeNumBinding productCountChange,
      Group productCountGroup, SxTextView productCountHintTv, View productCountLine,
      SxTextView productCountTitleTv, Group productStatusGroup, View productStatusLine,
      SxTextView productStatusTitleTv, SxTextView productStatusTv, LinearLayout productViews,
      View reasonLine, View refundLine, RecyclerView rvUpload, View selectReturnMoneyProductLine,
      SxTextView selectReturnMoneyProductTitleTv, SxTextView tvInstructionText,
      SxTextView tvOrderCode, SxTextView tvPhone, SxTextView tvPhoneText, SxTextView tvReason,
      SxTextView tvRefundMethod, SxTextView tvRefundMethodText, SxTextView tvRefundMoney,
      SxTextView tvRefundMoneyHint, SxTextView tvRefundMoneyText, SxTextView tvRefundReasonText,
      SxTextView tvUploadNum, SxTextView tvUploadText, SxTextView uploadBtn, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundDetailLayout = refundDetailLayout;
    this.instructionEdit = etInstruction;
    this.justGroup = justGroup;
    this.productBoxLayout = productBox;
    this.productCountChange = productCountChange;
    this.productCountGroup = productCountGroup;
    this.productCountHint = productCountHintTv;
    this.productStatusGroup = productStatusGroup;
    this.productStatusTitle = productStatusTv;
    this.productViews = productViews;
    this.uploadList = rvUpload;
    this.orderCodeText = tvOrderCode;
    this.phoneText = tvPhone;
    this.reasonText = tvReason;
    this.refundMethodText = tvRefundMethod;
    this.refundMoneyText = tvRefundMoney;
    this.uploadButton = uploadBtn;
  }
}
