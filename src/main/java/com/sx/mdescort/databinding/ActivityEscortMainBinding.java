package com.sx.mdescort.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.NoScrollViewPager;
import com.sx.baseui.widget.StrokeTextViewV2;
import com.sx.mdescort.widget.CloudView;

/**
 * Typed view handles for activity_escort_main. topBgIv is passed in but not stored.
 */
public abstract class ActivityEscortMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView tabIv;

  @NonNull
  public final AppCompatImageView homeIv;

  @NonNull
  public final AppCompatImageView mapIv;

  @NonNull
  public final ImageView shieldIv;

  @NonNull
  public final ImageView rankIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final StrokeTextViewV2 titleTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CloudView cloudView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The argument order must match the subclass call, which passes array slots by position.
   * Reordering the arguments without changing that call would cast the wrong views.
   */
  protected ActivityEscortMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgIv, ImageView topBgIv, ConstraintLayout contentLayout, ImageView tabIv,
      AppCompatImageView homeIv, AppCompatImageView mapIv, ImageView shieldIv, ImageView rankIv,
      ImageView closeIv, StrokeTextViewV2 titleTv, View dividerView, CloudView cloudView,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.contentLayout = contentLayout;
    this.tabIv = tabIv;
    this.homeIv = homeIv;
    this.mapIv = mapIv;
    this.shieldIv = shieldIv;
    this.rankIv = rankIv;
    this.closeIv = closeIv;
    this.titleTv = titleTv;
    this.dividerView = dividerView;
    this.cloudView = cloudView;
    this.viewPager = viewPager;
  }
}
