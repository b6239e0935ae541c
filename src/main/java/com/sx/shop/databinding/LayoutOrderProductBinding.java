/*
 * Declares the abstract data binding for an order product row, exposing its image, name, SKU,
 * price, original price, quantity, refund reason and status, a refund status Group and a button
 * box as public final fields. Its two static inflate methods build an instance from
 * R.layout.layout_order_product, one with the default binding component and one with a
 * caller-supplied component.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.shop.R;

public abstract class LayoutOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProductButtonBox;

  @NonNull
  public final Group refundStatusGroup;

  @NonNull
  public final SxTextView num;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final SxTextView productName;

  @NonNull
  public final TextView productOriginalPrice;

  @NonNull
  public final SxTextView tvProductPrice;

  @NonNull
  public final SxTextView reason;

  @NonNull
  public final SxTextView sku;

  @NonNull
  public final SxTextView status;

  /**
   * Some parameters are stored under other names: buttonBox becomes llProductButtonBox and
   * productPrice becomes tvProductPrice; icon is received but not kept in a field.
   */
  protected LayoutOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView productImage, LinearLayout buttonBox, Group refundStatusGroup,
      SxTextView num, SxTextView productName, TextView productOriginalPrice,
      SxTextView productPrice, SxTextView reason, SxTextView sku, SxTextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProductButtonBox = buttonBox;
    this.refundStatusGroup = refundStatusGroup;
    this.num = num;
    this.productImage = productImage;
    this.productName = productName;
    this.productOriginalPrice = productOriginalPrice;
    this.tvProductPrice = productPrice;
    this.reason = reason;
    this.sku = sku;
    this.status = status;
  }

  /**
   * Delegates with DataBindingUtil's default component, so callers need not pass one.
   */
  @NonNull
  public static LayoutOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component; it may be null.
   */
  @NonNull
  @Deprecated
  public static LayoutOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the product layout into root and, when attachToRoot is true, adds
    // it there, then returns the binding cast to this type.
    return ViewDataBinding.<LayoutOrderProductBinding>inflateInternal(inflater, R.layout.layout_order_product, root, attachToRoot, component);
  }

}
