/*
 * Exposes the nine views of the dialog_select_sku layout as final fields, among them a
 * ChangeNumLayout and a LinearLayout named skusLayout. Callers inflate through the static
 * overloads. Those without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call inflateInternal with R.layout.dialog_select_sku. Every field is
 * assigned once in the constructor and cannot change afterwards.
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
import com.sx.shop.widget.ChangeNumLayout;

public abstract class DialogSelectSkuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView specText;

  @NonNull
  public final LinearLayout skusLayout;

  @NonNull
  public final TextView numberTitle;

  /**
   * cnlNum is typed as the app's own ChangeNumLayout, so callers can use its methods without a
   * cast.
   */
  @NonNull
  public final ChangeNumLayout cnlNum;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView btnBuy;

  /**
   * The nine view arguments come in a fixed order. A subclass must pass them exactly as declared,
   * or views land in the wrong fields.
   */
  protected DialogSelectSkuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivProductImage, TextView productName, TextView specText, LinearLayout skusLayout, TextView numberTitle, ChangeNumLayout cnlNum, TextView tipsText, TextView btnBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivProductImage = ivProductImage;
    this.productName = productName;
    this.specText = specText;
    this.skusLayout = skusLayout;
    this.numberTitle = numberTitle;
    this.cnlNum = cnlNum;
    this.tipsText = tipsText;
    this.btnBuy = btnBuy;
  }

  @NonNull
  public static DialogSelectSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectSkuBinding>inflateInternal(inflater, R.layout.dialog_select_sku, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root comes back detached for the caller to place.
    return ViewDataBinding.<DialogSelectSkuBinding>inflateInternal(inflater, R.layout.dialog_select_sku, null, false, component);
  }
}
