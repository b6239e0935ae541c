/*
 * Holds the confirm button, remark EditText, close icon and word-count text of dialog_remark as
 * final fields, set once by the constructor. The two non-deprecated inflate overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated four-argument one. That overload calls
 * inflateInternal with R.layout.dialog_remark and returns the subclass built for it.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

/**
 * Binding for dialog_remark: close, remark input, word count and confirm.
 */
public abstract class DialogRemarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvWordCount;

  /**
   * The parameters are in name order, not layout order. The subclass maps slots 4, 2, 1 and 3 onto
   * them, so both sides must change together.
   */
  protected DialogRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, EditText etRemark, ImageView ivClose, TextView tvWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.tvWordCount = tvWordCount;
  }

  @NonNull
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogRemarkBinding>inflateInternal(inflater, R.layout.dialog_remark, parent, attachToParent, component);
  }
}
