/*
 * Declares the binding for the confirm-order product layout. It exposes the single LinearLayout
 * that holds product rows. Static helpers inflate the layout through the Android data binding
 * library, and the concrete subclass supplies the mapped container.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

public abstract class LayoutConfirmOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout productBox;

  /**
   * The subclass passes slot 1 of its mapped array here.
   */
  protected LayoutConfirmOrderProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout productBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productBox = productBox;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one has been set.
   */
  @NonNull
  public static LayoutConfirmOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the product layout, attaching it to parent when attachToParent is
   * true, and casts the binding to this type.
   */
  @Deprecated
  @NonNull
  public static LayoutConfirmOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfirmOrderProductBinding>inflateInternal(inflater, R.layout.layout_confirm_order_product, parent, attachToParent, component);
  }
}
