/*
 * Gives public field access to three text views of the balance card and offers two inflate
 * overloads. The three-argument overload supplies the default component and delegates to the
 * four-argument one, which inflates this layout through inflateInternal. The subclass assigns the
 * fields once.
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
 * Binding for layout_confirm_order_balance_info: deposit, balance and the balance payment period.
 */
public abstract class LayoutConfirmOrderBalanceInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceTime;

  @NonNull
  public final TextView frontMoney;

  /**
   * The order is balance, balanceTime, frontMoney, which is alphabetical, while the subclass's
   * slots put frontMoney first.
   */
  protected LayoutConfirmOrderBalanceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, TextView balanceTime, TextView frontMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceTime = balanceTime;
    this.frontMoney = frontMoney;
  }

  @NonNull
  public static LayoutConfirmOrderBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever was set app-wide, possibly null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfirmOrderBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent follows LayoutInflater: true adds the root to parent, while false only
    // borrows parent's layout params.
    return ViewDataBinding.<LayoutConfirmOrderBalanceInfoBinding>inflateInternal(inflater, R.layout.layout_confirm_order_balance_info, parent, attachToParent, component);
  }
}
