/*
 * Gives the integral product list item binding a constructor that takes the nine child views, each
 * typed for its slot. Only the binding component, the root view and the local field count are
 * forwarded to ViewDataBinding.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout;
import com.sx.baseui.widget.shape.view.ShapeTextView;

public abstract class ItemIntegralProductListBinding extends ViewDataBinding {
  protected ItemIntegralProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnExchange, ShapeConstraintLayout clProductImage,
      ImageView ivHot, ImageView ivProductImage, ImageView levelTagBgIv, Group levelTagGroup,
      TextView levelTagTv, SxTextView tvProductName, SxTextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
