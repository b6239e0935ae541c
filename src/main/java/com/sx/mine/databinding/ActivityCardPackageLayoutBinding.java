/*
 * Holds typed references to a card-package screen's coupon tab view and its ViewPager2; the
 * protected constructor passes the component, root and field count to ViewDataBinding and stores
 * both views in public final fields.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sx.mine.mvvm.ui.view.CouponTabLayout;

public abstract class ActivityCardPackageLayoutBinding extends ViewDataBinding {
  @NonNull public final ViewPager2 couponVp;

  @NonNull public final CouponTabLayout tabView;

  protected ActivityCardPackageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 couponVp, CouponTabLayout tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponVp = couponVp;
    this.tabView = tabView;
  }
}
