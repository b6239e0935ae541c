/*
 * Exposes the five text views of the confirm-order deposit card as public fields, along with
 * inflate overloads. The three-argument overload supplies the default component and the
 * four-argument one inflates this layout through inflateInternal. The subclass passes the mapped
 * views to the protected constructor once.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

/**
 * Binding for layout_confirm_order_frontmoney_info: deposit, balance, period, phone and remark.
 */
public abstract class LayoutConfirmOrderFrontmoneyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceTime;

  @NonNull
  public final TextView frontMoney;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tvRemark;

  /**
   * Parameters are alphabetical: balance, balanceTime, frontMoney, phone, tvRemark.
   */
  protected LayoutConfirmOrderFrontmoneyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, TextView balanceTime, TextView frontMoney, TextView phone, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceTime = balanceTime;
    this.frontMoney = frontMoney;
    this.phone = phone;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static LayoutConfirmOrderFrontmoneyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component registered app-wide, which is null when none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfirmOrderFrontmoneyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // As with LayoutInflater, attachToParent true adds the root to parent, while false only uses
    // parent for layout params.
    return ViewDataBinding.<LayoutConfirmOrderFrontmoneyInfoBinding>inflateInternal(inflater, R.layout.layout_confirm_order_frontmoney_info, parent, attachToParent, component);
  }
}
