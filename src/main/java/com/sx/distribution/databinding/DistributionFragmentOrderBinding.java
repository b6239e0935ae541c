/*
 * Declares the order fragment's data-binding type, which holds the refresh container and the order
 * list. The subclass resolves both views and passes them in; the constructor stores them after the
 * base class has set up the binding.
 */
package com.sx.distribution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.ui.refresh.RefreshLayout;

public abstract class DistributionFragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * The count is forwarded to the base class; the two views are kept as final fields.
   */
  protected DistributionFragmentOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefreshLayout refreshLayout, RecyclerView rvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvOrder = rvOrder;
  }
}
