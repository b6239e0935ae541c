/*
 * Implements ViewBinding over a ShadowContainerView root, which getRoot returns from the private
 * rootView field.
 */
package com.sx.bridge.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sx.ui.shadowview.ShadowContainerView;

public final class ItemBirthdayProductBinding implements ViewBinding {
  @NonNull
  private ShadowContainerView rootView;

  @Override
  @NonNull
  public ShadowContainerView getRoot() {
    return rootView;
  }
}
