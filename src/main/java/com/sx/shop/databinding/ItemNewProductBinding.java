/*
 * Gives the new product item binding a constructor that takes its image view and two text views.
 * Only the component, the root view and the local field count go on to ViewDataBinding.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;

public abstract class ItemNewProductBinding extends ViewDataBinding {
  protected ItemNewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductImage, SxTextView tvDate, SxTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
