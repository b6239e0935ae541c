/*
 * Declares the binding for the normal confirm-order info layout. It exposes the coupon, delivery,
 * integral, yuan-bao and remark views as final fields. Static helpers inflate the layout through
 * the Android data binding library. The concrete subclass maps the inflated tree and passes
 * seventeen views into the protected constructor, which keeps eleven of them. Callers use the
 * fields to fill in text or toggle sections.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.shop.R;

public abstract class LayoutConfirmOrderNormalInfoBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group changes the visibility of every view it references. Setting this one
   * therefore shows or hides the whole yuan-bao section at once.
   */
  @NonNull
  public final Group yuanBaoGroup;

  @NonNull
  public final ImageView integralSwitch;

  @NonNull
  public final SxTextView tvCoupon;

  @NonNull
  public final SxTextView couponTitle;

  @NonNull
  public final SxTextView deliveryAmount;

  @NonNull
  public final SxTextView deliveryMethod;

  @NonNull
  public final SxTextView integralTitle;

  @NonNull
  public final SxTextView tvPostageCoupon;

  @NonNull
  public final SxTextView tvRemark;

  @NonNull
  public final SxTextView yuanBaoMax;

  @NonNull
  public final SxTextView tvYuanBaoUse;

  /**
   * Order matters: the two groups come first, then the switch image, then the fourteen text views
   * in alphabetical order of parameter name. The subclass casts its slots in exactly this order.
   * Each title view except couponTitle and integralTitle is received but not stored. The postage
   * coupon group is also not stored.
   */
  protected LayoutConfirmOrderNormalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group postageCouponGroup, Group yuanBaoGroup, ImageView integralSwitch,
      SxTextView coupon, SxTextView couponTitle, SxTextView deliveryAmount,
      SxTextView deliveryAmountTitle, SxTextView deliveryMethod, SxTextView deliveryMethodTitle,
      SxTextView integralTitle, SxTextView postageCoupon, SxTextView postageCouponTitle,
      SxTextView remark, SxTextView remarkTitle, SxTextView yuanBaoMax, SxTextView yuanBaoTitle,
      SxTextView yuanBaoUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yuanBaoGroup = yuanBaoGroup;
    this.integralSwitch = integralSwitch;
    this.tvCoupon = coupon;
    this.couponTitle = couponTitle;
    this.deliveryAmount = deliveryAmount;
    this.deliveryMethod = deliveryMethod;
    this.integralTitle = integralTitle;
    this.tvPostageCoupon = postageCoupon;
    this.tvRemark = remark;
    this.yuanBaoMax = yuanBaoMax;
    this.tvYuanBaoUse = yuanBaoUse;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one has been set.
   */
  @NonNull
  public static LayoutConfirmOrderNormalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource, attaching it to parent when attachToParent is
   * true, and returns the binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static LayoutConfirmOrderNormalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfirmOrderNormalInfoBinding>inflateInternal(inflater, R.layout.layout_confirm_order_normal_info, parent, attachToParent, component);
  }
}
