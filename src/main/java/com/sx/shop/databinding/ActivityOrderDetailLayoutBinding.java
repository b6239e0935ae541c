/*
 * Declares the order detail screen's binding type. Five parts of the layout are ViewStubs wrapped
 * in ViewStubProxy fields, so their content is inflated only on demand. Two LinearLayouts, a
 * TextView and two SxTextViews are plain views, set once in the constructor.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.sx.baseui.widget.SxTextView;

public abstract class ActivityOrderDetailLayoutBinding extends ViewDataBinding {
  /**
   * The proxy field itself is set in the constructor, but its inner binding and view stay empty
   * until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy detailLayout;

  @NonNull
  public final LinearLayout llButtonBox;

  @NonNull
  public final LinearLayout llProductBox;

  @NonNull
  public final ViewStubProxy locationLayout;

  @NonNull
  public final ViewStubProxy logisticsLayout;

  @NonNull
  public final TextView moreActionTv;

  @NonNull
  public final ViewStubProxy preLayout;

  @NonNull
  public final ViewStubProxy signinLayout;

  @NonNull
  public final SxTextView tvRefundText;

  @NonNull
  public final SxTextView tvTailTime;

  /**
   * The stub proxies arrive already built around their ViewStubs.
   */
  protected ActivityOrderDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy detailLayout, LinearLayout llButtonBox,
      LinearLayout llProductBox, ViewStubProxy locationLayout, ViewStubProxy logisticsLayout,
      TextView moreActionTv, ViewStubProxy preLayout, ViewStubProxy signinLayout,
      SxTextView tvRefundText, SxTextView tvTailTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLayout = detailLayout;
    this.llButtonBox = llButtonBox;
    this.llProductBox = llProductBox;
    this.locationLayout = locationLayout;
    this.logisticsLayout = logisticsLayout;
    this.moreActionTv = moreActionTv;
    this.preLayout = preLayout;
    this.signinLayout = signinLayout;
    this.tvRefundText = tvRefundText;
    this.tvTailTime = tvTailTime;
  }
}
