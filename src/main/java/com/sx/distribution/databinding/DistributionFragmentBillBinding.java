/*
 * Declares the bill fragment's data-binding type, which holds typed references to its refresh
 * container, bill list, date text and income and pay values. The concrete subclass resolves the
 * views and passes them to this constructor, which stores them after the base class has set up the
 * binding.
 */
package com.sx.distribution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.baseui.widget.SxTextView;
import com.sx.ui.refresh.RefreshLayout;

public abstract class DistributionFragmentBillBinding extends ViewDataBinding {
  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final SxTextView tvDate;

  @NonNull
  public final SxTextView tvIncomeValue;

  @NonNull
  public final SxTextView tvPayValue;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The layout views
   * arrive already resolved from the subclass.
   */
  protected DistributionFragmentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshLayout refreshLayout, RecyclerView rvBill, SxTextView tvDate,
      SxTextView tvIncomeTitle, SxTextView tvIncomeValue, SxTextView tvPayTitle,
      SxTextView tvPayValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvBill = rvBill;
    this.tvDate = tvDate;
    this.tvIncomeValue = tvIncomeValue;
    this.tvPayValue = tvPayValue;
  }
}
