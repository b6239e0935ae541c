/*
 * Exposes only a ShapeConstraintLayout root through getRoot; it declares no child views and no
 * inflate or bind methods.
 */
package com.sx.mdlottery.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout;

public final class ViewExtractByCoinTabBinding implements ViewBinding {
  @NonNull
  private ShapeConstraintLayout rootView;

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }
}
