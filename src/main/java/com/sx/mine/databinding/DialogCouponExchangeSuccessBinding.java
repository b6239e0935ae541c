/*
 * Inflates the coupon exchange success layout and keeps the root together with its close icon,
 * coupon text and acknowledgement text. Callers obtain an instance only from inflate, which
 * inflates the layout, resolves the three ids within it and builds the object in one step; getRoot
 * hands back the stored root.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sx.mine.R;

public final class DialogCouponExchangeSuccessBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final android.widget.TextView couponTv;

  @NonNull
  public final android.widget.TextView knowTv;

  /**
   * Only inflate calls this, after all three lookups have run.
   */
  private DialogCouponExchangeSuccessBinding(@NonNull View rootView, android.widget.ImageView closeIv, android.widget.TextView couponTv, android.widget.TextView knowTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.couponTv = couponTv;
    this.knowTv = knowTv;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached; the caller must attach it to a window or parent itself.
    View rootView = inflater.inflate(R.layout.dialog_coupon_exchange_success, null, false);
    // findViewById searches the whole subtree under rootView, not only its direct children.
    android.widget.ImageView closeIv = rootView.findViewById(R.id.close_iv);
    android.widget.TextView couponTv = rootView.findViewById(R.id.coupon_tv);
    android.widget.TextView knowTv = rootView.findViewById(R.id.know_tv);
    return new DialogCouponExchangeSuccessBinding(rootView, closeIv, couponTv, knowTv);
  }
}
