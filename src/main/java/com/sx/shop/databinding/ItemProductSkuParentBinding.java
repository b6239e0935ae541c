/*
 * Holds the SKU parent item's title text and child RecyclerView, and inflates its layout. inflate
 * delegates to inflateWithComponent with the default component, and that method inflates
 * item_product_sku_parent through ViewDataBinding.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.baseui.widget.SxTextView;
import com.sx.shop.R;

public abstract class ItemProductSkuParentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSkuChild;

  @NonNull
  public final SxTextView tvSkuTitle;

  protected ItemProductSkuParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSkuChild, SxTextView tvSkuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSkuChild = rvSkuChild;
    this.tvSkuTitle = tvSkuTitle;
  }

  @NonNull
  public static ItemProductSkuParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductSkuParentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false: the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemProductSkuParentBinding>inflateInternal(inflater, R.layout.item_product_sku_parent, null, false, component);
  }
}
