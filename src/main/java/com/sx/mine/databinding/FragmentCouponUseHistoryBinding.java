/*
 * Base binding for the coupon use history page. It holds a custom SxTabLayout and a ViewPager2,
 * both final and set once by the subclass constructor in that order.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the use history's used/expired tabs and pager.
 */
public abstract class FragmentCouponUseHistoryBinding extends ViewDataBinding {
  @NonNull public final com.sx.ui.tablayout.SxTabLayout tabLayout;

  @NonNull public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected FragmentCouponUseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sx.ui.tablayout.SxTabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
