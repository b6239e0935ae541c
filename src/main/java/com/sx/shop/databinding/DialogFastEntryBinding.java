/*
 * Holds a typed reference to the RecyclerView of the dialog_fast_entry layout and offers static
 * inflate overloads that build it. The overloads without a component pass the default binding
 * component on to the deprecated ones, which call inflateInternal with the layout id.
 * DialogFastEntryBindingImpl then fills rvEntry once the view tree has been mapped.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.shop.R;

public abstract class DialogFastEntryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEntry;

  protected DialogFastEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEntry = rvEntry;
  }

  @NonNull
  public static DialogFastEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFastEntryBinding>inflateInternal(inflater, R.layout.dialog_fast_entry, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFastEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root is left unattached, so the caller has to place it, for example as
    // dialog content.
    return ViewDataBinding.<DialogFastEntryBinding>inflateInternal(inflater, R.layout.dialog_fast_entry, null, false, component);
  }
}
