/*
 * Declares the binding for the new-product section. It exposes the product list and the root shape
 * layout, and the concrete subclass supplies both after mapping the tree.
 */
package com.sx.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout;

public abstract class LayoutNewProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  /**
   * newProductTitle is received from slot 1 but not stored. productList comes from slot 2 and
   * rootLayout from slot 0.
   */
  protected LayoutNewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productList, ShapeConstraintLayout rootLayout, SxTextView newProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productList = productList;
    this.rootLayout = rootLayout;
  }
}
