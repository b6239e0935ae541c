/*
 * Gives typed access to the close ImageView of the dialog_product_introduce layout through static
 * inflate overloads. Every overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_product_introduce, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass assigns ivClose from the mapped views.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sx.shop.R;

public abstract class DialogProductIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected DialogProductIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogProductIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProductIntroduceBinding>inflateInternal(inflater, R.layout.dialog_product_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attach set to false, the caller gets a detached root to place itself.
    return ViewDataBinding.<DialogProductIntroduceBinding>inflateInternal(inflater, R.layout.dialog_product_introduce, null, false, component);
  }
}
