/*
 * Declares the abstract data binding base for an order location layout with an icon, receiver text
 * and location text; its constructor forwards only the component, root and field count upward.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;

public abstract class LayoutOrderLocationViewBinding extends ViewDataBinding {
  protected LayoutOrderLocationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, SxTextView tvLocation, SxTextView tvReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
