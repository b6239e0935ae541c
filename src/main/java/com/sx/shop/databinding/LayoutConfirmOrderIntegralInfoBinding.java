/*
 * Declares the binding for the integral confirm-order info layout: four text views exposed as
 * final fields, plus static helpers that inflate the layout through the Android data binding
 * library. The concrete subclass maps the inflated tree and passes every mapped view into the
 * protected constructor. Callers reach the views through the fields once inflate returns.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.shop.R;

public abstract class LayoutConfirmOrderIntegralInfoBinding extends ViewDataBinding {
  @NonNull
  public final SxTextView deliveryAmount;

  @NonNull
  public final SxTextView deliveryAmountTitle;

  @NonNull
  public final SxTextView deliveryMethod;

  @NonNull
  public final SxTextView tvRemark;

  /**
   * Parameters arrive in the order the subclass casts them from its mapped array. The three title
   * views and the method title are accepted, but none is kept in a field. The remark view is kept
   * as tvRemark.
   */
  protected LayoutConfirmOrderIntegralInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SxTextView deliveryAmount, SxTextView deliveryAmountTitle,
      SxTextView deliveryMethod, SxTextView deliveryMethodTitle, SxTextView remark,
      SxTextView remarkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryAmount = deliveryAmount;
    this.deliveryAmountTitle = deliveryAmountTitle;
    this.deliveryMethod = deliveryMethod;
    this.tvRemark = remark;
  }

  /**
   * Passes the process-wide default DataBindingComponent, which is null unless one has been set.
   */
  @NonNull
  public static LayoutConfirmOrderIntegralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource, attaching it to parent when attachToParent is
   * true, and returns the binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static LayoutConfirmOrderIntegralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfirmOrderIntegralInfoBinding>inflateInternal(inflater, R.layout.layout_confirm_order_integral_info, parent, attachToParent, component);
  }
}
