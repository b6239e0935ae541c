/*
 * Wraps a ConstraintLayout for the ViewBinding interface; getRoot returns the stored rootView
 * field and does nothing else.
 */
package com.sx.shop.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLogpackagedetailLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
