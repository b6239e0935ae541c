package com.sx.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.view.ShapeTextView;

/**
 * Takes seven views but keeps only five; descriptionTv and iconIv are not stored.
 */
public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ShapeTextView statusBtn;

  @NonNull
  public final SxTextView amountTv;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Parameter order is fixed by the subclass constructor. The two ImageView and two TextView
   * parameters tell apart only by position.
   */
  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleTv, TextView descriptionTv,
      ShapeTextView statusBtn, SxTextView amountTv, ImageView iconIv,
      ImageView statusIcon) {
    // The fields are assigned after super, so they cannot be read during base construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
    this.statusBtn = statusBtn;
    this.amountTv = amountTv;
    this.statusIcon = statusIcon;
  }
}
