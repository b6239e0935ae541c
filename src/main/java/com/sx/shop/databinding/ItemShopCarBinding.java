/*
 * Gives the shopping cart item binding a constructor that takes eleven child views, among them the
 * quantity control, the selection image and the price text. Only the binding component, the root
 * view and the local field count are forwarded to ViewDataBinding.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.layout.ShapeFrameLayout;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.shop.widget.ChangeNumLayout;

public abstract class ItemShopCarBinding extends ViewDataBinding {
  protected ItemShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChangeNumLayout changeNumLayout, ShapeFrameLayout cvRoot, ImageView ivIsChoose,
      ImageView ivProduct, SxTextView tvProductName, SxTextView tvRemind,
      ShapeTextView tvSkuActivity, ShapeTextView tvSkuAttribute, ShapeTextView tvSkuExclusive,
      ShapeTextView tvSpecial, SxTextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
