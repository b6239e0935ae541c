/*
 * Exposes the refund and after-sales list screen's RecyclerView and RefreshLayout as final fields,
 * which are set once by the subclass through the constructor.
 */
package com.sx.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.ui.refresh.RefreshLayout;

public abstract class ActivityRefundAftersalesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * The recycler view comes before the refresh layout here, and the subclass must match this
   * order.
   */
  protected ActivityRefundAftersalesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, RefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
  }
}
