/*
 * Implements ViewBinding for a dialog layout by returning the rootView field from getRoot, typed
 * as RecyclerView.
 */
package com.sx.mdescort.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogEscortMessageBinding implements ViewBinding {
  @NonNull
  private RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
