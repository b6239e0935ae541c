/*
 * Wraps an SxTextView that is the whole root of a function button layout and returns it from
 * getRoot.
 */
package com.sx.shop.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sx.baseui.widget.SxTextView;

public final class LayoutOrderFunButtonBinding implements ViewBinding {

  @NonNull
  private SxTextView rootView;

  /**
   * The given view becomes the root as-is; no child views are looked up.
   */
  public LayoutOrderFunButtonBinding(@NonNull SxTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SxTextView getRoot() {
    return rootView;
  }

}
