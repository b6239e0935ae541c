/*
 * Base binding for a coupon list screen that holds its hint text, the refresh container and the
 * RecyclerView. The subclass passes them in that order, and the fields are final, so they keep
 * pointing at the same views.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a coupon list: its hint line and the refreshable list.
 */
public abstract class FragmentCouponListBinding extends ViewDataBinding {
  @NonNull public final android.widget.TextView hintTv;

  @NonNull public final com.sx.ui.refresh.RefreshLayout refreshLayout;

  @NonNull public final androidx.recyclerview.widget.RecyclerView couponRv;

  protected FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView hintTv, com.sx.ui.refresh.RefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView couponRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintTv = hintTv;
    this.refreshLayout = refreshLayout;
    this.couponRv = couponRv;
  }
}
