/*
 * Abstract base for a product card binding in a card deck. Subclasses find the price, name, image
 * and buy-button views and pass them in, while this class keeps only the ShadowContainerView root
 * as a public field.
 */
package com.sx.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.ui.shadowview.ShadowContainerView;

public abstract class ItemProductOfCardDeckBinding extends ViewDataBinding {
  @NonNull
  public final ShadowContainerView shadowContainer;

  /**
   * Parameter order, not slot order, decides which view lands where, so subclass casts must follow
   * it exactly. Only shadowContainer is stored after the three base values go to ViewDataBinding.
   */
  protected ItemProductOfCardDeckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnBuy, ImageView ivProduct, ShadowContainerView shadowContainer,
      SxTextView tvOriPrice, SxTextView tvPrice, SxTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowContainer = shadowContainer;
  }
}
