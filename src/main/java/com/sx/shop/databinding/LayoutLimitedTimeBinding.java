/*
 * Declares the binding for the limited-time section. It holds the scroll view, background image,
 * root layout, "more" text, list, title and slide hint as final fields. There are no inflate
 * helpers, so instances come only through the subclass constructor, which maps the tree and passes
 * the views in.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.baseui.widget.ElasticHScrollView;
import com.sx.baseui.widget.SxTextView;

public abstract class LayoutLimitedTimeBinding extends ViewDataBinding {
  @NonNull
  public final ElasticHScrollView elasticScrollView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SxTextView moreText;

  @NonNull
  public final RecyclerView limitedTimeList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView slideHint;

  /**
   * All seven parameters are stored. rootLayout is also the view the subclass passes as _root,
   * from its slot 0.
   */
  protected LayoutLimitedTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElasticHScrollView elasticScrollView, ImageView backgroundImage, ConstraintLayout rootLayout,
      SxTextView moreText, RecyclerView limitedTimeList, TextView titleText, ImageView slideHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elasticScrollView = elasticScrollView;
    this.backgroundImage = backgroundImage;
    this.rootLayout = rootLayout;
    this.moreText = moreText;
    this.limitedTimeList = limitedTimeList;
    this.titleText = titleText;
    this.slideHint = slideHint;
  }
}
