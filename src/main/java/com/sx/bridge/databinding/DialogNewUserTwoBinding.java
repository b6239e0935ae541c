/*
 * Wraps the dialog_new_user_two layout as a ViewBinding, giving typed access to its root
 * ConstraintLayout and three child views: coinValueTv, ivClose and knowIv. Both inflate overloads
 * end in bind. bind looks up eight child ids in a fixed order and throws on the first one that is
 * absent, so the binding is built only once all eight are found. The binding holds the views it
 * was built from and keeps no other state.
 */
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

import com.sx.baseui.widget.SxTextView;
import com.sx.bridge.R;

public final class DialogNewUserTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coinValueTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView knowIv;

  /**
   * Takes all eight looked-up children, so the layout must contain each of them, but only
   * coinValueTv, ivClose and knowIv are kept as fields.
   */
  private DialogNewUserTwoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull ImageView coinIv, @NonNull TextView coinValueTv, @NonNull ImageView ivClose,
      @NonNull ImageView knowIv, @NonNull ImageView titleIv,
      @NonNull SxTextView turntableCountTv, @NonNull ImageView turntableIv) {
    this.rootView = rootView;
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
  public static DialogNewUserTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to resolve layout params, and nothing is attached here. Attachment is
    // done by addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_new_user_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserTwoBinding bind(@NonNull View rootView) {
    // id always holds the most recent id looked up, so a break out of the labeled block names the
    // view that was missing. On success the return inside the block skips the throw.
    int id;
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.coin_iv;
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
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

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.turntable_count_tv;
      SxTextView turntableCountTv = ViewBindings.findChildViewById(rootView, id);
      if (turntableCountTv == null) {
        break missingId;
      }

      id = R.id.turntable_iv;
      ImageView turntableIv = ViewBindings.findChildViewById(rootView, id);
      if (turntableIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogNewUserTwoBinding((ConstraintLayout) rootView, bgIv, coinIv, coinValueTv,
          ivClose, knowIv, titleIv, turntableCountTv, turntableIv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
