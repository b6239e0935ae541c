/*
 * Abstract binding for the extract-by-coin layout, exposing its id-bearing views as public final
 * fields. These include an app bar, current and next product panels, join and reminder controls,
 * and a tab layout with a ViewPager2 of records. ActivityExtractByCoinBindingImpl supplies every
 * view through the constructor, matched only by parameter position. Only the views declared as
 * fields can be reached through this class.
 */
package com.sx.mdlottery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.XCollapsingToolbarLayout;
import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout;
import com.sx.baseui.widget.shape.view.ShapeTextView;

public abstract class ActivityExtractByCoinBinding extends ViewDataBinding {
  /**
   * Comes from the view id abl_layout, slot 1 in the subclass, so the field name and the id
   * differ.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout actionBtnView;

  @NonNull
  public final ImageView backIv;

  /**
   * emptyGroup and weekDataGroup are ConstraintLayout Group views, so setting one's visibility
   * sets it on every view that group references.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView extractByCoinTitleIv;

  @NonNull
  public final TextView extractCoinTv;

  /**
   * The extractZero fields come from slots 9 to 13 of the subclass array, and their
   * extractZeroNext counterparts from slots 28, 29 and 31.
   */
  @NonNull
  public final TextView extractZeroJoinNumTv;

  @NonNull
  public final TextView extractZeroNextOldPriceTv;

  @NonNull
  public final ImageView extractZeroNextProdIv;

  @NonNull
  public final TextView extractZeroNextProdNameTv;

  @NonNull
  public final TextView extractZeroOldPriceTv;

  @NonNull
  public final ImageView extractZeroProdIv;

  @NonNull
  public final TextView extractZeroProdNameTv;

  @NonNull
  public final ImageView joinFinishIv;

  @NonNull
  public final ImageView joinSuccessIv;

  @NonNull
  public final LinearLayout joinView;

  @NonNull
  public final ShapeTextView myCoinValueTv;

  @NonNull
  public final TextView needUserCountTv;

  @NonNull
  public final ConstraintLayout nextProdView;

  @NonNull
  public final ShapeConstraintLayout nextWeekView;

  /**
   * openTimeTv and remindNextJoinTv are ShapeTextView, not plain TextView, so code treating them
   * as a TextView subtype should check that ShapeTextView extends it.
   */
  @NonNull
  public final ShapeTextView openTimeTv;

  @NonNull
  public final ConstraintLayout prodView;

  @NonNull
  public final ImageView remindJoinIv;

  @NonNull
  public final ShapeTextView remindNextJoinTv;

  @NonNull
  public final ImageView ruleIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView thisWeekTitleTv;

  @NonNull
  public final TextView timeCountTv;

  @NonNull
  public final View titleBgView;

  /**
   * Toolbar from id title_view at slot 35, separate from titleBgView, the plain View at slot 34.
   */
  @NonNull
  public final Toolbar titleView;

  /**
   * ViewPager2 from id vp_record, slot 41, which is the last slot in the subclass array.
   */
  @NonNull
  public final ViewPager2 vpRecord;

  @NonNull
  public final ImageView waitTagIv;

  @NonNull
  public final Group weekDataGroup;

  /**
   * Parameter positions carry the whole mapping from the subclass's casts. For example, the third
   * argument backIv is bindings[36] and the fourth, bgIv, is bindings[3]. Adding or removing a
   * layout id changes this signature and the subclass call together.
   */
  protected ActivityExtractByCoinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout actionBtnView,
      ImageView backIv, ImageView bgIv, XCollapsingToolbarLayout collapsingToolbarLayout,
      Group emptyGroup, ImageView emptyIv, SxTextView emptyTv, ImageView extractByCoinTitleIv,
      TextView extractCoinTv, TextView extractZeroJoinNumTv, TextView extractZeroNextOldPriceTv,
      ImageView extractZeroNextProdIv, TextView extractZeroNextProdNameTv,
      TextView extractZeroOldPriceTv, ImageView extractZeroProdInIv, ImageView extractZeroProdIv,
      TextView extractZeroProdNameTv, ImageView joinFinishIv, ImageView joinSuccessIv,
      LinearLayout joinView, ShapeTextView myCoinValueTv, TextView needUserCountTv,
      ConstraintLayout nextProdView, TextView nextTitleTv, ShapeConstraintLayout nextWeekView,
      TextView nextZeroPriceTv, ShapeTextView openTimeTv, ConstraintLayout prodView,
      ImageView remindJoinIv, ShapeTextView remindNextJoinTv, ImageView ruleIv, TabLayout tabLayout,
      TextView thisWeekTitleTv, TextView timeCountTv, View titleBgView, Toolbar titleView,
      ViewPager2 vpRecord, ImageView waitTagIv, Group weekDataGroup, TextView zeroPriceTv) {
    // _localFieldCount is 0 from the subclass, since this layout watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.actionBtnView = actionBtnView;
    this.backIv = backIv;
    this.emptyGroup = emptyGroup;
    this.extractByCoinTitleIv = extractByCoinTitleIv;
    this.extractCoinTv = extractCoinTv;
    this.extractZeroJoinNumTv = extractZeroJoinNumTv;
    this.extractZeroNextOldPriceTv = extractZeroNextOldPriceTv;
    this.extractZeroNextProdIv = extractZeroNextProdIv;
    this.extractZeroNextProdNameTv = extractZeroNextProdNameTv;
    this.extractZeroOldPriceTv = extractZeroOldPriceTv;
    this.extractZeroProdIv = extractZeroProdIv;
    this.extractZeroProdNameTv = extractZeroProdNameTv;
    this.joinFinishIv = joinFinishIv;
    this.joinSuccessIv = joinSuccessIv;
    this.joinView = joinView;
    this.myCoinValueTv = myCoinValueTv;
    this.needUserCountTv = needUserCountTv;
    this.nextProdView = nextProdView;
    this.nextWeekView = nextWeekView;
    this.openTimeTv = openTimeTv;
    this.prodView = prodView;
    this.remindJoinIv = remindJoinIv;
    this.remindNextJoinTv = remindNextJoinTv;
    this.ruleIv = ruleIv;
    this.tabLayout = tabLayout;
    this.thisWeekTitleTv = thisWeekTitleTv;
    this.timeCountTv = timeCountTv;
    this.titleBgView = titleBgView;
    this.titleView = titleView;
    this.vpRecord = vpRecord;
    this.waitTagIv = waitTagIv;
    this.weekDataGroup = weekDataGroup;
  }
}
