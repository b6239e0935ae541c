/*
 * Gives the product list item binding a constructor that takes sixteen child views. Of these it
 * keeps only the shadow container, and it forwards the component, the root view and the local
 * field count to ViewDataBinding.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout;
import com.sx.baseui.widget.shape.layout.ShapeFrameLayout;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.ui.shadowview.ShadowContainerView;

public abstract class ItemProductListBinding extends ViewDataBinding {
  /**
   * The one view kept as a field; the implementation passes the root view from slot 0 here, so
   * shadowContainer is the item's root.
   */
  @NonNull
  public final ShadowContainerView shadowContainer;

  protected ItemProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardProductImage, ShapeConstraintLayout clProductImage, ConstraintLayout clRoot,
      ShapeFrameLayout flRemark, ImageView ivCollect, ImageView ivDiscount, ImageView ivHot,
      ImageView ivMaskIcon, ImageView ivProductImage, ShadowContainerView shadowContainer,
      ShapeTextView soldOutTodayTv, SxTextView tvProductName, SxTextView tvProductOriginalPrice,
      SxTextView tvProductPrice, SxTextView tvProductSales, SxTextView tvTextLimitedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after super, so the field is set before any subclass code reads it.
    this.shadowContainer = shadowContainer;
  }
}
