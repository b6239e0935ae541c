/*
 * Gives activity code typed access to three views of the invoice preview layout, one ImageView and
 * two text views, set once through the protected constructor.
 */
package com.sx.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.shape.view.ShapeTextView;

public abstract class ActivityInvoicePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView invoiceIv;

  @NonNull
  public final ShapeTextView saveTv;

  @NonNull
  public final TextView sendTv;

  /**
   * The Impl passes slot 1, then slot 3, then slot 2 to match this parameter order.
   */
  protected ActivityInvoicePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView invoiceIv, ShapeTextView saveTv, TextView sendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceIv = invoiceIv;
    this.saveTv = saveTv;
    this.sendTv = sendTv;
  }
}
