// The view binding of dialog_new_user_one, in the form the view-binding compiler writes.
package com.sx.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sx.bridge.R;

/**
 * Holds dialog_new_user_one's root and the five child views that have IDs; bind fills them all or
 * throws.
 */
public final class DialogNewUserOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final TextView coinHintTv;

  @NonNull
  public final TextView coinValueTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView knowIv;

  private DialogNewUserOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coinIv,
      @NonNull TextView coinHintTv, @NonNull TextView coinValueTv, @NonNull ImageView ivClose,
      @NonNull ImageView knowIv) {
    this.rootView = rootView;
    this.coinIv = coinIv;
    this.coinHintTv = coinHintTv;
    this.coinValueTv = coinValueTv;
    this.ivClose = ivClose;
    this.knowIv = knowIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserOneBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is laid out only from what the dialog's window
    // gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so bind runs on the same root either way. A null
    // parent together with true fails in addView.
    View root = inflater.inflate(R.layout.dialog_new_user_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserOneBinding bind(@NonNull View rootView) {
    int id;
    // The views are searched for in order; a missing one leaves its ID in id and jumps past the
    // constructor call.
    missingId: {
      id = R.id.coin_iv;
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }
      id = R.id.coin_hint_tv;
      TextView coinHintTv = ViewBindings.findChildViewById(rootView, id);
      if (coinHintTv == null) {
        break missingId;
      }
      id = R.id.coin_value_tv;
      TextView coinValueTv = ViewBindings.findChildViewById(rootView, id);
      if (coinValueTv == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.know_iv;
      ImageView knowIv = ViewBindings.findChildViewById(rootView, id);
      if (knowIv == null) {
        break missingId;
      }
      // The cast of the root to ConstraintLayout throws ClassCastException for any other root
      // type.
      return new DialogNewUserOneBinding((ConstraintLayout) rootView, coinIv, coinHintTv,
          coinValueTv, ivClose, knowIv);
    }
    // The thrown NullPointerException carries the missing view's full resource name, such as an id
    // entry under this package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
