/*
 * Exposes a single text view as the view-binding root for the reward product tab, and getRoot
 * returns it typed as SxTextView.
 */
package com.sx.mine.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sx.baseui.widget.SxTextView;

public final class ViewTabRewardProductBinding implements ViewBinding {
  @NonNull
  private SxTextView rootView;

  @Override
  @NonNull
  public SxTextView getRoot() {
    return rootView;
  }
}
