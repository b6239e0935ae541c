/*
 * Exposes only an ImageView root through getRoot; it declares no children and no inflate or bind
 * methods.
 */
package com.sx.mdlottery.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemExtractHomeRewardBinding implements ViewBinding {
  @NonNull
  private ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
