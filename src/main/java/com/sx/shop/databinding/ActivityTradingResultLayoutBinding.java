/*
 * Holds final references to the trading result screen's detail button, order result text and
 * return text, assigned once from the constructor arguments.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.view.ShapeTextView;

public abstract class ActivityTradingResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView detailTv;

  @NonNull
  public final SxTextView tvOrderResult;

  @NonNull
  public final SxTextView tvReturn;

  /**
   * ivIcon sits between detailTv and tvOrderResult in the parameter list, so the caller must pass
   * it in that position.
   */
  protected ActivityTradingResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView detailTv, ImageView ivIcon, SxTextView tvOrderResult,
      SxTextView tvReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTv = detailTv;
    this.tvOrderResult = tvOrderResult;
    this.tvReturn = tvReturn;
  }
}
