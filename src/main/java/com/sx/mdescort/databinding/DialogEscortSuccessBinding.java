/*
 * Implements ViewBinding for a dialog layout by returning the rootView field from getRoot, typed
 * as ConstraintLayout.
 */
package com.sx.mdescort.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogEscortSuccessBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
