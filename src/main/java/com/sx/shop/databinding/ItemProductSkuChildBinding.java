/*
 * Wraps a FrameLayout for ViewBinding; getRoot returns the stored rootView field and does nothing
 * else.
 */
package com.sx.shop.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemProductSkuChildBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
