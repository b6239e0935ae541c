/*
 * Holds the escort login screen's views as final fields: four image views, two text views and a
 * progress bar. The concrete binding supplies them through this constructor after mapping the
 * root, and they stay fixed for the life of the binding.
 */
package com.sx.mdescort.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the escort tab: background, login and enter buttons and the loading bar.
 */
public abstract class FragmentEscortLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView enterIv;

  @NonNull
  public final TextView loginHintTv;

  @NonNull
  public final ImageView loginIv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView progressBgImageView;

  @NonNull
  public final TextView progressTipsTextView;

  /**
   * The order matches the concrete binding's casts of slots 1 to 7, alphabetical by id, so
   * changing one list means changing the other.
   */
  protected FragmentEscortLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImageView,
      ImageView enterIv,
      TextView loginHintTv,
      ImageView loginIv,
      ProgressBar progressBar,
      ImageView progressBgImageView,
      TextView progressTipsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.enterIv = enterIv;
    this.loginHintTv = loginHintTv;
    this.loginIv = loginIv;
    this.progressBar = progressBar;
    this.progressBgImageView = progressBgImageView;
    this.progressTipsTextView = progressTipsTextView;
  }
}
