/*
 * Collects the six views of the dialog_save_poster layout as final fields: the inner poster
 * container, the poster image, title, hint, QR-code image and save button. Callers use the inflate
 * overloads. Those without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated variants, which call inflateInternal with R.layout.dialog_save_poster. The concrete
 * subclass hands the views over by position after mapping the tree.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sx.shop.R;

public abstract class DialogSavePosterBinding extends ViewDataBinding {
  /**
   * posterLayout is an inner LinearLayout, not the root. The subclass reads it from slot 1, while
   * the root occupies slot 0.
   */
  @NonNull
  public final LinearLayout posterLayout;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView btnSave;

  /**
   * The argument order must follow slots 1 to 6 as the subclass passes them.
   */
  protected DialogSavePosterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout posterLayout, ImageView ivPoster, TextView tvTitle, TextView tvHint, ImageView ivQrCode, TextView btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterLayout = posterLayout;
    this.ivPoster = ivPoster;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
    this.ivQrCode = ivQrCode;
    this.btnSave = btnSave;
  }

  @NonNull
  public static DialogSavePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSavePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSavePosterBinding>inflateInternal(inflater, R.layout.dialog_save_poster, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSavePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSavePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSavePosterBinding>inflateInternal(inflater, R.layout.dialog_save_poster, null, false, component);
  }
}
