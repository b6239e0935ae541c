/*
 * Declares the ranking fragment's data-binding type, which holds the refresh container and the
 * ranking list. The subclass resolves both views and passes them to the constructor, which stores
 * them after the base class has set up the binding state.
 */
package com.sx.distribution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.ui.refresh.RefreshLayout;

public abstract class DistributionFragmentRankingBinding extends ViewDataBinding {
  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRanking;

  /**
   * The local field count goes to ViewDataBinding; the refresh container and ranking list are kept
   * as final fields.
   */
  protected DistributionFragmentRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefreshLayout refreshLayout, RecyclerView rvRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvRanking = rvRanking;
  }
}
