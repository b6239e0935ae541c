/*
 * Declares the payment result screen's binding type, exposing five views as public final fields: a
 * LinearLayout, a TextView, a ShapeTextView, an SxTextView and a status ImageView. The constructor
 * forwards component, root and field count to ViewDataBinding, then assigns those five from its
 * arguments.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.view.ShapeTextView;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout assistMinView;

  @NonNull
  public final TextView backHomeTv;

  @NonNull
  public final ShapeTextView detailTv;

  @NonNull
  public final SxTextView hintTv;

  @NonNull
  public final ImageView statusIcon;

  /**
   * The seven view parameters arrive in alphabetical order of their names.
   */
  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout assistMinView, TextView backHomeTv, TextView descriptionTv,
      ShapeTextView detailTv, SxTextView hintTv, ImageView iconIv,
      ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistMinView = assistMinView;
    this.backHomeTv = backHomeTv;
    this.detailTv = detailTv;
    this.hintTv = hintTv;
    this.statusIcon = statusIcon;
  }
}
