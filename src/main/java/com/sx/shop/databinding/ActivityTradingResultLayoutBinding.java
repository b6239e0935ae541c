package com.sx.shop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.view.ShapeTextView;

/**
 * Holds the shape text view and the two text lines. Parameters are positional, so callers must
 * pass views in exactly this order.
 */
public abstract class ActivityTradingResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final SxTextView primaryText;

  @NonNull
  public final SxTextView secondaryText;

  protected ActivityTradingResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView shapeTextView, ImageView ivIcon, SxTextView primaryText,
      SxTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeTextView = shapeTextView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
