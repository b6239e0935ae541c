/*
 * Exposes a ConstraintLayout through ViewBinding; getRoot hands back the rootView field exactly as
 * stored, with no other logic.
 */
package com.sx.shop.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCommentProductBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
