/*
 * Holds an SxTextView as the root of a pay button layout and returns it from getRoot.
 */
package com.sx.shop.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sx.baseui.widget.SxTextView;

public final class LayoutOrderPayButtonBinding implements ViewBinding {

  @NonNull
  private SxTextView rootView;

  @Override
  @NonNull
  public SxTextView getRoot() {
    return rootView;
  }

}
