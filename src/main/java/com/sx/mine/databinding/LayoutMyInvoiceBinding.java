/*
 * Abstract base for the invoice item layout binding, holding typed references to the header name,
 * amount and time text views and to the shaped root. Its inflate methods pass the layout id to the
 * data-binding runtime, which creates the concrete binding and supplies the looked-up views to the
 * protected constructor.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout;
import com.sx.mine.R;

public abstract class LayoutMyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final SxTextView headerNameTv;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final SxTextView moneyTv;

  @NonNull
  public final SxTextView timeTv;

  /**
   * Called once per instance by the concrete binding with views already found; the fields are
   * final, so they are set only here.
   */
  protected LayoutMyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SxTextView headerNameTv, ShapeConstraintLayout rootLayout, SxTextView moneyTv,
      SxTextView timeTv, SxTextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerNameTv = headerNameTv;
    this.rootLayout = rootLayout;
    this.moneyTv = moneyTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static LayoutMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root also supplies layout
    // parameters.
    return ViewDataBinding.<LayoutMyInvoiceBinding>inflateInternal(inflater, R.layout.layout_my_invoice, root, attachToRoot, component);
  }
}
