/*
 * Holds the three id-bearing views of fragment_shop: a RecyclerView, a FragmentContainerView for
 * the product list, and an empty-state TextView. The subclass constructor sets each final field
 * once.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_shop.xml: the views it names by id. */
public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLimitedTime;

  @NonNull
  public final FragmentContainerView flProductList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * _localFieldCount goes to the base class as the number of observable fields; the subclass
   * passes 0 and the views in this order.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLimitedTime, FragmentContainerView flProductList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLimitedTime = rvLimitedTime;
    this.flProductList = flProductList;
    this.tvEmpty = tvEmpty;
  }
}
