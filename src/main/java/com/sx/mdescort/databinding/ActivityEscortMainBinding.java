/*
 * Holds the public view handles for the activity_escort_main screen, each assigned exactly once in
 * the constructor and never changed afterwards. homeTabIv and mapTabIv are AppCompatImageView, and
 * viewPager is a NoScrollViewPager. A subclass supplies the views, and their classes must match
 * the parameter types declared here.
 */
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
 * Typed view handles for activity_escort_main, named after their ids. topBgIv is passed in but not stored.
 */
public abstract class ActivityEscortMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout escortTitleBar;

  @NonNull
  public final ImageView hijackIv;

  @NonNull
  public final AppCompatImageView homeTabIv;

  @NonNull
  public final AppCompatImageView mapTabIv;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final ImageView npcIv;

  @NonNull
  public final ImageView npcMapIv;

  @NonNull
  public final StrokeTextViewV2 ruleTv;

  /**
   * Declared as a plain View rather than a widget subclass, so only generic View calls apply to
   * it.
   */
  @NonNull
  public final View unreadView;

  @NonNull
  public final CloudView viewCloud;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * topBgIv sits second, between backIv and escortTitleBar, so callers must pass every argument
   * positionally in this exact sequence, including that unstored one.
   */
  protected ActivityEscortMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView topBgIv, ConstraintLayout escortTitleBar, ImageView hijackIv,
      AppCompatImageView homeTabIv, AppCompatImageView mapTabIv, ImageView msgIv, ImageView npcIv,
      ImageView npcMapIv, StrokeTextViewV2 ruleTv, View unreadView, CloudView viewCloud,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.escortTitleBar = escortTitleBar;
    this.hijackIv = hijackIv;
    this.homeTabIv = homeTabIv;
    this.mapTabIv = mapTabIv;
    this.msgIv = msgIv;
    this.npcIv = npcIv;
    this.npcMapIv = npcMapIv;
    this.ruleTv = ruleTv;
    this.unreadView = unreadView;
    this.viewCloud = viewCloud;
    this.viewPager = viewPager;
  }
}
