/*
 * Declares the abstract data-binding type for the refund product row: six final view references,
 * set once by the constructor, and a static inflate that builds the concrete binding through the
 * default binding component. Callers reach the row's views through the returned binding instead of
 * looking them up by id.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sx.baseui.widget.SxTextView;
import com.sx.shop.R;

/** Binding of layout_product_refund.xml: the views it names by id; changeNum is the included count changer. */
public abstract class LayoutProductRefundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final SxTextView productName;

  @NonNull
  public final SxTextView sku;

  @NonNull
  public final SxTextView productPrice;

  @NonNull
  public final LayoutChangeNumBinding changeNum;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are stored as given, so a
   * subclass must pass them already found and cast.
   */
  protected LayoutProductRefundBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChecked, ImageView productImage, SxTextView productName, SxTextView sku, SxTextView productPrice, LayoutChangeNumBinding changeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.productImage = productImage;
    this.productName = productName;
    this.sku = sku;
    this.productPrice = productPrice;
    this.changeNum = changeNum;
  }

  @NonNull
  public static LayoutProductRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the row is not attached and gets no layout params from a parent.
    return ViewDataBinding.<LayoutProductRefundBinding>inflateInternal(inflater, R.layout.layout_product_refund, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
