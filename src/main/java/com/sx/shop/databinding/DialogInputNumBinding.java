/*
 * Exposes the number input, tips text and confirm button of the dialog_input_num layout as final
 * fields, and builds them through static inflate overloads. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which inflate
 * R.layout.dialog_input_num. The subclass supplies the three views in the order etNum, tvTips,
 * btnConfirm.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sx.shop.R;

public abstract class DialogInputNumBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The three view arguments must come in this order, because the subclass passes mapped slots 1,
   * 2 and 3 by position.
   */
  protected DialogInputNumBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNum, TextView tvTips, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.tvTips = tvTips;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogInputNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputNumBinding>inflateInternal(inflater, R.layout.dialog_input_num, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInputNumBinding>inflateInternal(inflater, R.layout.dialog_input_num, null, false, component);
  }
}
