/*
 * Base binding for a coin or coupon reward list. It exposes a top hint LinearLayout, a TextView,
 * the refresh layout and the reward RecyclerView. The constructor assigns its arguments to fields
 * by position, so the subclass must pass them in this order; all four fields are final.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a coin or coupon reward list: the hint that leads on and the refreshable list.
 */
public abstract class FragmentRewardScoreCouponBinding extends ViewDataBinding {
  @NonNull public final android.widget.LinearLayout topHintView;

  @NonNull public final android.widget.TextView topHintTv;

  @NonNull public final com.sx.ui.refresh.RefreshLayout refreshLayout;

  @NonNull public final androidx.recyclerview.widget.RecyclerView rewardRv;

  protected FragmentRewardScoreCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout topHintView, android.widget.TextView topHintTv, com.sx.ui.refresh.RefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rewardRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topHintView = topHintView;
    this.topHintTv = topHintTv;
    this.refreshLayout = refreshLayout;
    this.rewardRv = rewardRv;
  }
}
