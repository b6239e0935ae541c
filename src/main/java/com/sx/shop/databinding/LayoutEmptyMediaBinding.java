package com.sx.shop.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for the empty-media layout; getRoot returns the root the caller handed in.
 */
public final class LayoutEmptyMediaBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootLayout;

  public LayoutEmptyMediaBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
