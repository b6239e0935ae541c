/*
 * Declares the binding for the confirm-order reward layout. It exposes two shape layouts and the
 * SKU and fee text views as final fields. Static helpers inflate the layout through the Android
 * data binding library. The concrete subclass supplies the views after mapping more than one
 * top-level view.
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
import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout;
import com.sx.shop.R;

public abstract class LayoutConfirmOrderRewardBinding extends ViewDataBinding {
  /**
   * Receives slot 1 of the subclass's mapped array.
   */
  @NonNull
  public final ShapeConstraintLayout primaryLayout;

  /**
   * Receives slot 0 of the subclass's mapped array.
   */
  @NonNull
  public final ShapeConstraintLayout secondaryLayout;

  @NonNull
  public final SxTextView tvFee;

  @NonNull
  public final SxTextView tvSku;

  /**
   * Of the four text views passed in, only fee and sku are stored. The two title views are
   * accepted but dropped.
   */
  protected LayoutConfirmOrderRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout primaryLayout, ShapeConstraintLayout secondaryLayout,
      SxTextView fee, SxTextView feeTitle, SxTextView sku, SxTextView skuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryLayout = primaryLayout;
    this.secondaryLayout = secondaryLayout;
    this.tvFee = fee;
    this.tvSku = sku;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one has been set.
   */
  @NonNull
  public static LayoutConfirmOrderRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the reward layout, attaching it to parent when attachToParent is
   * true, and casts the binding to this type.
   */
  @Deprecated
  @NonNull
  public static LayoutConfirmOrderRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfirmOrderRewardBinding>inflateInternal(inflater, R.layout.layout_confirm_order_reward, parent, attachToParent, component);
  }
}
