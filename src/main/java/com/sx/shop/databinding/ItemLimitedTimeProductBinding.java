/*
 * Wraps a LinearLayout for ViewBinding; getRoot returns the stored rootView field and does nothing
 * else.
 */
package com.sx.shop.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLimitedTimeProductBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
