/*
 * Exposes the single RecyclerView of the order log layout and four inflate overloads that all
 * reach inflateInternal with this layout's id. The non-deprecated overloads supply the app-wide
 * default component. The parentless overloads inflate with no container and no attachment.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sx.shop.R;

public abstract class LayoutOrderSimpleLogViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView logList;

  protected LayoutOrderSimpleLogViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView logList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logList = logList;
  }

  @NonNull
  public static LayoutOrderSimpleLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderSimpleLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only takes layout params from it.
    return ViewDataBinding.<LayoutOrderSimpleLogViewBinding>inflateInternal(inflater, R.layout.layout_order_simple_log_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderSimpleLogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderSimpleLogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root is neither attached nor given a container's layout
    // params.
    return ViewDataBinding.<LayoutOrderSimpleLogViewBinding>inflateInternal(inflater, R.layout.layout_order_simple_log_view, null, false, component);
  }
}
