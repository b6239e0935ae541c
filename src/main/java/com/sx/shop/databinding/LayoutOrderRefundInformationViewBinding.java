/*
 * Declares the abstract data binding for a refund information layout, exposing its goods and info
 * RecyclerViews as public final fields; the text view passed to the constructor is not kept.
 */
package com.sx.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.baseui.widget.SxTextView;

public abstract class LayoutOrderRefundInformationViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goods;

  @NonNull
  public final RecyclerView info;

  /**
   * goods and info are stored in that order, matching how the subclass passes slots 2 and 3.
   */
  protected LayoutOrderRefundInformationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView goods, RecyclerView info, SxTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goods = goods;
    this.info = info;
  }
}
