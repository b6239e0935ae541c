/*
 * Declares the abstract data binding for a refunding status layout, exposing its title, content,
 * time and instruction texts plus a "more" area made of a ConstraintLayout, an icon and a text as
 * public final fields.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;

public abstract class LayoutOrderRefundingViewBinding extends ViewDataBinding {
  @NonNull
  public final SxTextView instruction;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final SxTextView more;

  @NonNull
  public final SxTextView refundContent;

  @NonNull
  public final SxTextView refundTime;

  @NonNull
  public final SxTextView refundTitle;

  /**
   * Parameter order differs from field order, so each value is matched by name: moreIcon and
   * moreLayout come first, then instruction, more, refundContent, refundTime and refundTitle.
   */
  protected LayoutOrderRefundingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView moreIcon, ConstraintLayout moreLayout,
      SxTextView instruction, SxTextView more, SxTextView refundContent, SxTextView refundTime,
      SxTextView refundTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instruction = instruction;
    this.moreIcon = moreIcon;
    this.moreLayout = moreLayout;
    this.more = more;
    this.refundContent = refundContent;
    this.refundTime = refundTime;
    this.refundTitle = refundTitle;
  }
}
