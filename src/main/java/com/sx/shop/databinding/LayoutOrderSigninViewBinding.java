/*
 * Declares the abstract data binding base for an order sign-in layout with one image and three
 * text views; its constructor forwards only the component, root and field count upward.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;

public abstract class LayoutOrderSigninViewBinding extends ViewDataBinding {
  protected LayoutOrderSigninViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SxTextView firstTextView, SxTextView secondTextView,
      SxTextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
