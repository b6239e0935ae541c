/*
 * Gives typed access to the shopping cart screen's views: the product list, its refresh layout,
 * and the bottom bar with price, select-all and action buttons. The subclass assigns all nine
 * fields once, through the constructor.
 */
package com.sx.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.ui.refresh.RefreshLayout;

public abstract class ActivityShopCarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnBuy;

  @NonNull
  public final ShapeTextView btnCollection;

  @NonNull
  public final ShapeTextView btnDelete;

  /**
   * The container of the bottom bar, separate from the buttons and text views that are fields
   * here.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final SxTextView tvPrice;

  @NonNull
  public final SxTextView tvSelectAll;

  @NonNull
  public final SxTextView tvTotalProductCount;

  /**
   * Three parameters are ShapeTextView and three are SxTextView, so a wrong argument order
   * compiles but assigns the wrong widgets.
   */
  protected ActivityShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnBuy, ShapeTextView btnCollection, ShapeTextView btnDelete,
      ConstraintLayout clBottom, RefreshLayout refreshLayout, RecyclerView rvProduct,
      SxTextView tvPrice, SxTextView tvSelectAll, SxTextView tvTotalProductCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnCollection = btnCollection;
    this.btnDelete = btnDelete;
    this.clBottom = clBottom;
    this.refreshLayout = refreshLayout;
    this.rvProduct = rvProduct;
    this.tvPrice = tvPrice;
    this.tvSelectAll = tvSelectAll;
    this.tvTotalProductCount = tvTotalProductCount;
  }
}
