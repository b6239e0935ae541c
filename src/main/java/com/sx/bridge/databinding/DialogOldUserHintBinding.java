/*
 * Binds the dialog_old_user_hint layout: its root ConstraintLayout plus the close, QR code and
 * save image views. Inflation routes through bind, which checks four child ids in order and throws
 * NullPointerException naming the first one missing.
 */
package com.sx.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.bridge.R;

public final class DialogOldUserHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView qrcodeIv;

  @NonNull
  public final ImageView saveIv;

  /**
   * bgIv must exist for bind to succeed but is not stored; the other three children become public
   * fields.
   */
  private DialogOldUserHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull ImageView closeIv, @NonNull ImageView qrcodeIv, @NonNull ImageView saveIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.qrcodeIv = qrcodeIv;
    this.saveIv = saveIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOldUserHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOldUserHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout params from the parent without attaching. addView
    // then attaches only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_old_user_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOldUserHintBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup, so the message after the
    // block reports it. For example, a missing qrcode_iv is reported even when save_iv is also
    // missing, because the search stops there.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.qrcode_iv;
      ImageView qrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeIv == null) {
        break missingId;
      }

      id = R.id.save_iv;
      ImageView saveIv = ViewBindings.findChildViewById(rootView, id);
      if (saveIv == null) {
        break missingId;
      }

      return new DialogOldUserHintBinding((ConstraintLayout) rootView, bgIv, closeIv, qrcodeIv,
          saveIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
