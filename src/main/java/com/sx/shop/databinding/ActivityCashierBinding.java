/*
 * Holds the cashier screen's views as public final fields, so code reaches them through the
 * binding instead of looking them up. A subclass finds the views and passes them to the protected
 * constructor. That constructor hands the root and field count to ViewDataBinding, then stores
 * each view once. Nothing here reads or changes a view.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.shape.view.ShapeTextView;

public abstract class ActivityCashierBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alipaySelectIv;

  @NonNull
  public final LinearLayout alipayView;

  @NonNull
  public final ShapeTextView confirmTv;

  @NonNull
  public final TextView leftTimeTv;

  @NonNull
  public final LinearLayout leftTimeView;

  @NonNull
  public final LinearLayout paywayView;

  @NonNull
  public final TextView priceSuffixTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceSymbolTv;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final ImageView wechatSelectIv;

  @NonNull
  public final LinearLayout wechatPayView;

  /**
   * Arguments must come in exactly this order. Several neighbours share a type, such as
   * priceSuffixTv, priceTv and priceSymbolTv, so swapping them still compiles but wires the wrong
   * view.
   */
  protected ActivityCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alipaySelectIv, LinearLayout alipayView, ShapeTextView confirmTv,
      TextView leftTimeTv, LinearLayout leftTimeView, LinearLayout paywayView,
      TextView priceSuffixTv, TextView priceTv, TextView priceSymbolTv, LinearLayout priceView,
      TextView scoreTv, ImageView wechatSelectIv, LinearLayout wechatPayView) {
    // _localFieldCount is the number of observed fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipaySelectIv = alipaySelectIv;
    this.alipayView = alipayView;
    this.confirmTv = confirmTv;
    this.leftTimeTv = leftTimeTv;
    this.leftTimeView = leftTimeView;
    this.paywayView = paywayView;
    this.priceSuffixTv = priceSuffixTv;
    this.priceTv = priceTv;
    this.priceSymbolTv = priceSymbolTv;
    this.priceView = priceView;
    this.scoreTv = scoreTv;
    this.wechatSelectIv = wechatSelectIv;
    this.wechatPayView = wechatPayView;
  }
}
