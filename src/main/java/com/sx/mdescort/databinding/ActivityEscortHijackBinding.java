/*
 * Declares typed view handles for the activity_escort_hijack layout as public final fields, which
 * a subclass fills once through the protected constructor. The constructor receives every mapped
 * view but keeps only some of them. bottomBgIv, bottomSpace, flContainer, outSpace, turntableBgIv
 * and turntableIv are accepted and then dropped, so code cannot reach them through this class.
 * Nothing here binds data.
 */
package com.sx.mdescort.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.sx.baseui.widget.StrokeTextView;
import com.sx.baseui.widget.StrokeTextViewV2;
import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.view.ShapeImageView;
import com.sx.mdescort.widget.CloudView;

public abstract class ActivityEscortHijackBinding extends ViewDataBinding {
  @NonNull
  public final View attackClickDisableLeftView;

  @NonNull
  public final View attackClickDisableRightView;

  @NonNull
  public final SxTextView attackCountTv;

  @NonNull
  public final ImageView attackHistoryIv;

  @NonNull
  public final ImageView attackIv;

  @NonNull
  public final StrokeTextViewV2 attackedCountTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout escortTitleBar;

  @NonNull
  public final ShapeImageView headIv;

  @NonNull
  public final StrokeTextView magicShieldTimeTv;

  @NonNull
  public final LinearLayout magicShieldView;

  @NonNull
  public final StrokeTextView nameTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final SxTextView stoneCountTv;

  @NonNull
  public final ImageView stoneIv;

  @NonNull
  public final ImageView titleIv;

  /**
   * The six turntable text fields are numbered by name. The subclass looks them up in the order 1,
   * 4, 6, 2, 5, 3, so the number in the field name, not the lookup slot, identifies each position.
   */
  @NonNull
  public final StrokeTextView turntablePos1Tv;

  @NonNull
  public final StrokeTextView turntablePos2Tv;

  @NonNull
  public final StrokeTextView turntablePos3Tv;

  @NonNull
  public final StrokeTextView turntablePos4Tv;

  @NonNull
  public final StrokeTextView turntablePos5Tv;

  @NonNull
  public final StrokeTextView turntablePos6Tv;

  @NonNull
  public final ConstraintLayout turntableView;

  @NonNull
  public final CloudView viewCloud;

  /**
   * Parameters come in alphabetical order of their names rather than in layout order, and callers
   * must pass them positionally in exactly this sequence, including the six that are dropped.
   * bottomSpace is the androidx.legacy Space while outSpace is android.widget.Space, so the two
   * are not interchangeable.
   */
  protected ActivityEscortHijackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View attackClickDisableLeftView, View attackClickDisableRightView, SxTextView attackCountTv,
      ImageView attackHistoryIv, ImageView attackIv, StrokeTextViewV2 attackedCountTv,
      ImageView backIv, ImageView bottomBgIv, Space bottomSpace, ConstraintLayout clHead,
      ConstraintLayout escortTitleBar, FrameLayout flContainer, ShapeImageView headIv,
      StrokeTextView magicShieldTimeTv, LinearLayout magicShieldView, StrokeTextView nameTv,
      ImageView nextIv, android.widget.Space outSpace, SxTextView stoneCountTv, ImageView stoneIv,
      ImageView titleIv, ImageView turntableBgIv, ImageView turntableIv,
      StrokeTextView turntablePos1Tv, StrokeTextView turntablePos2Tv,
      StrokeTextView turntablePos3Tv, StrokeTextView turntablePos4Tv,
      StrokeTextView turntablePos5Tv, StrokeTextView turntablePos6Tv,
      ConstraintLayout turntableView, CloudView viewCloud) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.attackClickDisableLeftView = attackClickDisableLeftView;
    this.attackClickDisableRightView = attackClickDisableRightView;
    this.attackCountTv = attackCountTv;
    this.attackHistoryIv = attackHistoryIv;
    this.attackIv = attackIv;
    this.attackedCountTv = attackedCountTv;
    this.backIv = backIv;
    this.clHead = clHead;
    this.escortTitleBar = escortTitleBar;
    this.headIv = headIv;
    this.magicShieldTimeTv = magicShieldTimeTv;
    this.magicShieldView = magicShieldView;
    this.nameTv = nameTv;
    this.nextIv = nextIv;
    this.stoneCountTv = stoneCountTv;
    this.stoneIv = stoneIv;
    this.titleIv = titleIv;
    this.turntablePos1Tv = turntablePos1Tv;
    this.turntablePos2Tv = turntablePos2Tv;
    this.turntablePos3Tv = turntablePos3Tv;
    this.turntablePos4Tv = turntablePos4Tv;
    this.turntablePos5Tv = turntablePos5Tv;
    this.turntablePos6Tv = turntablePos6Tv;
    this.turntableView = turntableView;
    this.viewCloud = viewCloud;
  }
}
