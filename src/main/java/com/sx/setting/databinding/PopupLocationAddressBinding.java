/*
 * Exposes a LinearLayout as the root view of a view binding; getRoot returns whatever rootView
 * currently holds.
 */
package com.sx.setting.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupLocationAddressBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
