/*
 * Declares the typed view handles for the accept-prize screen as public final fields, set once by
 * the subclass constructor from views already found in the inflated layout. The subclass passes
 * its views by position, so the parameter order is the contract between the two classes. Ten of
 * the fourteen view parameters are kept as fields.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.view.ShapeButton;
import com.sx.shop.mvvm.ui.view.OrderSimpleLogisticsView;
import com.sx.shop.widget.ConfirmOrderAddressLayout;

public abstract class ActivityAcceptPrizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acceptLayout;

  @NonNull
  public final ConfirmOrderAddressLayout addressLayout;

  @NonNull
  public final ShapeButton commitButton;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final OrderSimpleLogisticsView logisticsView;

  @NonNull
  public final SxTextView orderCreateText;

  @NonNull
  public final SxTextView orderNumText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final SxTextView productNameText;

  @NonNull
  public final SxTextView productPriceText;

  /**
   * Parameters after _localFieldCount are matched by position, not by name. Swapping two
   * SxTextView parameters would still compile but would bind the wrong text views.
   */
  protected ActivityAcceptPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acceptLayout, ConfirmOrderAddressLayout addressLayout, ShapeButton commitButton,
      ConstraintLayout detailLayout, OrderSimpleLogisticsView logisticsView,
      SxTextView orderCreateLabel, SxTextView orderCreateText, SxTextView orderNumLabel,
      SxTextView orderNumText, SxTextView productCountText, ImageView productImage,
      SxTextView productNameText, SxTextView productPriceText, SxTextView productSkuText) {
    // _localFieldCount tells the data binding base class how many observable fields to track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptLayout = acceptLayout;
    this.addressLayout = addressLayout;
    this.commitButton = commitButton;
    this.detailLayout = detailLayout;
    this.logisticsView = logisticsView;
    // orderCreateText receives the value view, not the orderCreateLabel parameter that comes just
    // before it.
    this.orderCreateText = orderCreateText;
    this.orderNumText = orderNumText;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.productPriceText = productPriceText;
  }
}
