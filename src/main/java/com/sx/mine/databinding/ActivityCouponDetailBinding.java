/*
 * Exposes seven views of the coupon detail layout as final, non-null fields that a subclass sets
 * once through the protected constructor.
 */
package com.sx.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sx.baseui.widget.SxTextView;

public abstract class ActivityCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponNameTv;

  @NonNull
  public final SxTextView descTv;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView productTitle;

  @NonNull
  public final SxTextView timeTv;

  @NonNull
  public final SxTextView useTypeTv;

  /**
   * Parameter order is the contract with the Impl, which passes slot 2 (coupon_name_tv) first and
   * slot 1 (top_bg_iv) second to last.
   */
  protected ActivityCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponNameTv, SxTextView descTv, FragmentContainerView flContainer,
      ImageView ivCorner, TextView priceTv, ImageView productTitle, SxTextView timeTv,
      ImageView topBgIv, SxTextView useTypeTv) {
    // The superclass receives only the root and the local field count; the views are stored below.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponNameTv = couponNameTv;
    this.descTv = descTv;
    this.ivCorner = ivCorner;
    this.priceTv = priceTv;
    this.productTitle = productTitle;
    this.timeTv = timeTv;
    this.useTypeTv = useTypeTv;
  }
}
