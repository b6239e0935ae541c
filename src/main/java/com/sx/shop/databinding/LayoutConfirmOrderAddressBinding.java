/*
 * Declares the five text views of the confirm-order address card as public fields and provides the
 * inflate entry points. Both inflate overloads end in the base class's inflateInternal with this
 * layout's id. The fields are set once by the subclass through the protected constructor.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

/**
 * Binding for layout_confirm_order_address: the empty prompt or the receiver, phone and address.
 */
public abstract class LayoutConfirmOrderAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView contactsName;

  @NonNull
  public final TextView contactsPhone;

  @NonNull
  public final TextView emptyText;

  /**
   * Arguments come in alphabetical field order, which differs from the slot order the subclass
   * uses.
   */
  protected LayoutConfirmOrderAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addText, TextView address, TextView contactsName, TextView contactsPhone, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = addText;
    this.address = address;
    this.contactsName = contactsName;
    this.contactsPhone = contactsPhone;
    this.emptyText = emptyText;
  }

  @NonNull
  public static LayoutConfirmOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the app-wide default binding component, which is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfirmOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    // attachToParent behaves as in LayoutInflater: true adds the root to parent, while false only
    // borrows parent's layout params.
    return ViewDataBinding.<LayoutConfirmOrderAddressBinding>inflateInternal(inflater, R.layout.layout_confirm_order_address, parent, attachToParent, component);
  }
}
