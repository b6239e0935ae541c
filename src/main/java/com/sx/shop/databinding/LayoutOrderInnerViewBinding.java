/*
 * Declares the abstract data binding for an inner order list layout, exposing its single
 * RecyclerView as a public final field.
 */
package com.sx.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutOrderInnerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutOrderInnerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView is stored so callers can attach an adapter through the binding.
    this.recyclerView = recyclerView;
  }
}
