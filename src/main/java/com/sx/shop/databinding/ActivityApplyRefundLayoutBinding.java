/*
 * Exposes three of the refund screen's views as fields: the two option layouts and the product
 * box. The other five views the subclass passes reach the constructor but are not kept.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;

public abstract class ActivityApplyRefundLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout justRefundLayout;

  @NonNull
  public final LinearLayout productBox;

  @NonNull
  public final ConstraintLayout refundGoodsLayout;

  /**
   * Parameters are positional. justRefundLayout and refundGoodsLayout share the ConstraintLayout
   * type, so swapping them would compile and bind the wrong layout.
   */
  protected ActivityApplyRefundLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRefund, ImageView ivRefundGoods,
      ConstraintLayout justRefundLayout, LinearLayout productBox,
      ConstraintLayout refundGoodsLayout, SxTextView tvRefund, SxTextView tvRefundGoods,
      SxTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.justRefundLayout = justRefundLayout;
    this.productBox = productBox;
    this.refundGoodsLayout = refundGoodsLayout;
  }
}
