/*
 * getRoot returns the ConstraintLayout given to the constructor. No layout is inflated here and no
 * child is looked up by id, so any child access goes through that root.
 */
package com.sx.mdlottery.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is held; the caller hands it in.
 */
public final class DialogExtractByCoinBaseBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  public DialogExtractByCoinBaseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
