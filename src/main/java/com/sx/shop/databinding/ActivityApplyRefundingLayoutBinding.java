/*
 * Exposes the tab strip and the ViewPager2 of a tabbed refund screen as fields, set once from the
 * views the subclass passes in order.
 */
package com.sx.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sx.ui.tablayout.SxTabLayout;

public abstract class ActivityApplyRefundingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SxTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The viewpage parameter, named after the layout id, is stored as viewPager.
   */
  protected ActivityApplyRefundingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SxTabLayout tabLayout, ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewpage;
  }
}
