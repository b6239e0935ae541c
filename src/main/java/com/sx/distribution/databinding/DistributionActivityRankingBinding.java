/*
 * Holds the tab layout and the ViewPager2 of the ranking screen as non-null final fields.
 * DistributionActivityRankingBindingImpl supplies both views through the constructor after
 * ViewDataBinding's constructor has run.
 */
package com.sx.distribution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sx.ui.tablayout.SxTabLayout;

/**
 * 排行榜
 */
public abstract class DistributionActivityRankingBinding extends ViewDataBinding {
  @NonNull
  public final SxTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected DistributionActivityRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SxTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
