/*
 * Declares the goods list fragment's data-binding type, which holds the sort bar, its label, the
 * refresh container and the list. The subclass resolves the views and passes them in; the
 * constructor keeps them after the base class has set up the binding state.
 */
package com.sx.distribution.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.baseui.widget.SxTextView;
import com.sx.ui.refresh.RefreshLayout;

public abstract class DistributionFragmentGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSort;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SxTextView tvSortName;

  /**
   * The local field count goes to the base class; the four views are stored in the order the
   * subclass passes them.
   */
  protected DistributionFragmentGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSort, RefreshLayout refreshLayout, RecyclerView rvList,
      SxTextView tvSortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSort = flSort;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvSortName = tvSortName;
  }
}
