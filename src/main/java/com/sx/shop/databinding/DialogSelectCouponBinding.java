/*
 * Holds the seven views of dialog_select_coupon, including a TabLayout and a ViewPager2, as final
 * fields assigned once in the constructor. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_select_coupon, and the three-argument one
 * fills in DataBindingUtil.getDefaultComponent(). There is no overload that takes only an
 * inflater, so callers pass null and false themselves to get a detached root.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sx.shop.R;

/**
 * Binding for dialog_select_coupon: title, close, the two coupon tabs and their pager, selection title, recommend and confirm.
 */
public abstract class DialogSelectCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ViewPager2 couponViewPager;

  @NonNull
  public final TextView recommendCouponTv;

  @NonNull
  public final TextView selectCouponTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters are in name order. The subclass feeds them slots 2, 7, 4, 6, 5, 3 and 1, so
   * renaming or adding a view changes both sides.
   */
  protected DialogSelectCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, TextView confirmButton, ViewPager2 couponViewPager, TextView recommendCouponTv, TextView selectCouponTitle, TabLayout tabLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.confirmButton = confirmButton;
    this.couponViewPager = couponViewPager;
    this.recommendCouponTv = recommendCouponTv;
    this.selectCouponTitle = selectCouponTitle;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This overload is deprecated; call the three-argument one instead.
    return ViewDataBinding.<DialogSelectCouponBinding>inflateInternal(inflater, R.layout.dialog_select_coupon, parent, attachToParent, component);
  }
}
