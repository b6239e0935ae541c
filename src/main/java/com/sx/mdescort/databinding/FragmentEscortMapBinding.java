/*
 * Holds 21 views of the escort map fragment as final fields: one SeekBar, eight text views, five
 * linear layouts, one frame layout, five image views and one plain View. The concrete binding maps
 * all of them from the root and passes them to the constructor. After that they never change.
 */
package com.sx.mdescort.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the escort map fragment: the cart info bar, HP bar, shield countdown, hints and menu.
 */
public abstract class FragmentEscortMapBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar asbLevelBar;

  @NonNull
  public final TextView attackedCountTv;

  @NonNull
  public final TextView carNameTv;

  @NonNull
  public final TextView carStatusText;

  @NonNull
  public final TextView carTimeTv;

  @NonNull
  public final LinearLayout cartStatusView;

  @NonNull
  public final TextView escortHintText;

  @NonNull
  public final LinearLayout escortHintView;

  @NonNull
  public final ImageView goIv;

  @NonNull
  public final ImageView headIv;

  /**
   * Typed as a plain View because the concrete binding casts the head_space element only to View,
   * so any view class fits there.
   */
  @NonNull
  public final View headSpace;

  @NonNull
  public final TextView killedTv;

  @NonNull
  public final LinearLayout llEscortCartInfo;

  @NonNull
  public final TextView magicShieldTimeText;

  @NonNull
  public final LinearLayout magicShieldView;

  /**
   * This is the only FrameLayout among the fields; the layout's root FrameLayout is held by the
   * concrete binding, not here.
   */
  @NonNull
  public final FrameLayout mapFrame;

  @NonNull
  public final LinearLayout menuView;

  @NonNull
  public final ImageView protectIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView stopIv;

  @NonNull
  public final ImageView titleImage;

  /**
   * The 21 parameters are alphabetical by field and match the concrete binding's casts of slots 1
   * to 21: asbLevelBar is slot 1, and titleImage is slot 21. Inserting a view shifts every later
   * slot, so both lists must change together.
   */
  protected FragmentEscortMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar asbLevelBar,
      TextView attackedCountTv,
      TextView carNameTv,
      TextView carStatusText,
      TextView carTimeTv,
      LinearLayout cartStatusView,
      TextView escortHintText,
      LinearLayout escortHintView,
      ImageView goIv,
      ImageView headIv,
      View headSpace,
      TextView killedTv,
      LinearLayout llEscortCartInfo,
      TextView magicShieldTimeText,
      LinearLayout magicShieldView,
      FrameLayout mapFrame,
      LinearLayout menuView,
      ImageView protectIv,
      TextView statusTv,
      ImageView stopIv,
      ImageView titleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asbLevelBar = asbLevelBar;
    this.attackedCountTv = attackedCountTv;
    this.carNameTv = carNameTv;
    this.carStatusText = carStatusText;
    this.carTimeTv = carTimeTv;
    this.cartStatusView = cartStatusView;
    this.escortHintText = escortHintText;
    this.escortHintView = escortHintView;
    this.goIv = goIv;
    this.headIv = headIv;
    this.headSpace = headSpace;
    this.killedTv = killedTv;
    this.llEscortCartInfo = llEscortCartInfo;
    this.magicShieldTimeText = magicShieldTimeText;
    this.magicShieldView = magicShieldView;
    this.mapFrame = mapFrame;
    this.menuView = menuView;
    this.protectIv = protectIv;
    this.statusTv = statusTv;
    this.stopIv = stopIv;
    this.titleImage = titleImage;
  }
}
