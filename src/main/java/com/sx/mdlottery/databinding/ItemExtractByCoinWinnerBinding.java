/*
 * Exposes only a ConstraintLayout root through getRoot; it declares no child views and no inflate
 * or bind methods.
 */
package com.sx.mdlottery.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemExtractByCoinWinnerBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
