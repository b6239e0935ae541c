package com.sx.mdlottery.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is held, and no constructor or bind is shown, so rootView is never assigned here
 * and getRoot returns null despite the annotation.
 */
public final class DialogExtractByCoinBaseBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
