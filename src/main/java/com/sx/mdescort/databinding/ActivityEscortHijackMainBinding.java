/*
 * Declares typed handles for the activity_escort_hijack_main layout, each set once through the
 * protected constructor. The constructor accepts bgOutIv but keeps no field for it, so that view
 * is reachable only through the root view. The other nine parameters are stored unchanged. bgIv is
 * typed as GifImageView, so the view with id bg_iv must be of that class or the cast that supplies
 * it fails.
 */
package com.sx.mdescort.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.StrokeTextView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityEscortHijackMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final GifImageView bgIv;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final StrokeTextView goHijackTv;

  @NonNull
  public final ImageView jumpIv;

  @NonNull
  public final TextView randomStoneTv;

  @NonNull
  public final ImageView ruleIv;

  @NonNull
  public final LinearLayout stoneView;

  @NonNull
  public final ConstraintLayout titleBar;

  protected ActivityEscortHijackMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, GifImageView bgIv, ImageView bgOutIv, TextView buyTv,
      StrokeTextView goHijackTv, ImageView jumpIv, TextView randomStoneTv, ImageView ruleIv,
      LinearLayout stoneView, ConstraintLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bgIv = bgIv;
    this.buyTv = buyTv;
    this.goHijackTv = goHijackTv;
    this.jumpIv = jumpIv;
    this.randomStoneTv = randomStoneTv;
    this.ruleIv = ruleIv;
    this.stoneView = stoneView;
    this.titleBar = titleBar;
  }
}
