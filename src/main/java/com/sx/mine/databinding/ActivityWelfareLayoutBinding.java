/*
 * Typed holder for the welfare screen's coupon ViewPager2 and its CouponTabLayout. A concrete
 * subclass finds both views in the inflated tree and passes them to the protected constructor,
 * where they are stored once.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the welfare centre's coupon pager and tab view.
 */
public abstract class ActivityWelfareLayoutBinding extends ViewDataBinding {
  @NonNull public final androidx.viewpager2.widget.ViewPager2 couponVp;

  @NonNull public final com.sx.mine.mvvm.ui.view.CouponTabLayout tabView;

  /**
   * The view arguments must arrive in the order the subclass casts its slots: pager from slot 1,
   * then tab view from slot 2.
   */
  protected ActivityWelfareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 couponVp, com.sx.mine.mvvm.ui.view.CouponTabLayout tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponVp = couponVp;
    this.tabView = tabView;
  }
}
