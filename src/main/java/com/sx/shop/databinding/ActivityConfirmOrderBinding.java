/*
 * Gives typed, final access to the confirm-order views and offers static inflate methods that
 * build the binding from the layout resource. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_confirm_order. The three-argument form
 * supplies DataBindingUtil's default component. The protected constructor stores the seven views
 * once, after ViewDataBinding is set up.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.widget.ConfirmOrderAddressLayout;
import com.sx.shop.widget.ConfirmOrderProductLayout;
import com.sx.shop.R;

/**
 * Binding for activity_confirm_order: address, products, the info cards, the deposit agreement and the pay bar.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmOrderAddressLayout addressLayout;

  @NonNull
  public final LinearLayout agreeFrontMoneyLayout;

  @NonNull
  public final ImageView agreeFrontMoneySwitch;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView payPriceText;

  @NonNull
  public final ConfirmOrderProductLayout productLayout;

  /**
   * Argument order differs from slot order: the Impl passes slots 1, 4, 5, 7, 3, 6, 2. The two
   * LinearLayouts and the two TextViews could be swapped without a compile error.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmOrderAddressLayout addressLayout, LinearLayout agreeFrontMoneyLayout, ImageView agreeFrontMoneySwitch, TextView btnPay, LinearLayout infoLayout, TextView payPriceText, ConfirmOrderProductLayout productLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.agreeFrontMoneyLayout = agreeFrontMoneyLayout;
    this.agreeFrontMoneySwitch = agreeFrontMoneySwitch;
    this.btnPay = btnPay;
    this.infoLayout = infoLayout;
    this.payPriceText = payPriceText;
    this.productLayout = productLayout;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, and it may
    // be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, parent, attachToParent, component);
  }
}
