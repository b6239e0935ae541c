/*
 * Implements ViewBinding for a dialog layout by returning the rootView field from getRoot, typed
 * as LinearLayout.
 */
package com.sx.mdescort.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogEscortStartGuideBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
