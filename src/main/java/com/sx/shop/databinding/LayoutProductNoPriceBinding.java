/*
 * Exposes the four views of the product row without price, an image and three SxTextViews, as
 * public fields. The inflate overloads reach inflateInternal with this layout's id, and the
 * subclass assigns the fields once through the protected constructor.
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

public abstract class LayoutProductNoPriceBinding extends ViewDataBinding {
  @NonNull
  public final SxTextView num;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final SxTextView productName;

  @NonNull
  public final SxTextView sku;

  /**
   * Alphabetical order: num, productImage, productName, sku. This differs from the subclass's slot
   * order, where the image is slot 1.
   */
  protected LayoutProductNoPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SxTextView num, ImageView productImage, SxTextView productName, SxTextView sku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.num = num;
    this.productImage = productImage;
    this.productName = productName;
    this.sku = sku;
  }

  @NonNull
  public static LayoutProductNoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductNoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to root; false only uses root for layout params.
    return ViewDataBinding.<LayoutProductNoPriceBinding>inflateInternal(inflater, R.layout.layout_product_no_price, root, attachToRoot, component);
  }
}
