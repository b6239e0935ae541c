/*
 * Abstract binding for the extract box layout, exposing typed references to its id-bearing views
 * as public final fields. ActivityExtractBoxBindingImpl casts the views that mapBindings found and
 * passes them in through the constructor.
 */
package com.sx.mdlottery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.baseui.titlebar.TitleBar;
import com.sx.baseui.widget.StrokeTextViewV2;
import com.sx.mdlottery.widget.ball.SxPoolBallView;

public abstract class ActivityExtractBoxBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from the view the subclass found for that id.
   */
  @NonNull
  public final View clickDisableView;

  @NonNull
  public final StrokeTextViewV2 payAmountTv;

  @NonNull
  public final ImageView payToExtractIv;

  @NonNull
  public final StrokeTextViewV2 recordCountTv;

  @NonNull
  public final RelativeLayout recordView;

  @NonNull
  public final RecyclerView rewardRv;

  @NonNull
  public final SxPoolBallView sxBallGroup;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final StrokeTextViewV2 ybBalanceTv;

  @NonNull
  public final RelativeLayout ybBalanceView;

  @NonNull
  public final StrokeTextViewV2 ybCountTv;

  @NonNull
  public final RelativeLayout ybToExtractView;

  /**
   * Views are assigned by position. The order must match the subclass's argument list exactly,
   * because swapping two arguments of the same type, such as two StrokeTextViewV2, would compile
   * and bind the wrong views.
   */
  protected ActivityExtractBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgIv, View clickDisableView, LinearLayout extractActionView,
      StrokeTextViewV2 payAmountTv, ImageView payToExtractIv, RelativeLayout payToExtractView,
      StrokeTextViewV2 recordCountTv, RelativeLayout recordView, RecyclerView rewardRv,
      SxPoolBallView sxBallGroup, TitleBar titleBar, StrokeTextViewV2 ybBalanceTv,
      RelativeLayout ybBalanceView, StrokeTextViewV2 ybCountTv, RelativeLayout ybToExtractView) {
    // _localFieldCount is the number of observable fields the binding watches, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickDisableView = clickDisableView;
    this.payAmountTv = payAmountTv;
    this.payToExtractIv = payToExtractIv;
    this.recordCountTv = recordCountTv;
    this.recordView = recordView;
    this.rewardRv = rewardRv;
    this.sxBallGroup = sxBallGroup;
    this.titleBar = titleBar;
    this.ybBalanceTv = ybBalanceTv;
    this.ybBalanceView = ybBalanceView;
    this.ybCountTv = ybCountTv;
    this.ybToExtractView = ybToExtractView;
  }
}
