/*
 * Binds the dialog_turntable_count_remind layout, exposing its root ConstraintLayout and two
 * TextViews, knowTv and useTv. The inflate overloads feed bind, which checks five child ids in
 * order and throws NullPointerException naming the first one missing. On success it returns a
 * binding holding the root and those two views.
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

import com.sx.bridge.R;

public final class DialogTurntableCountRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView knowTv;

  @NonNull
  public final TextView useTv;

  /**
   * bgIv, text1Tv and text2Tv must be present in the layout but are dropped after construction.
   */
  private DialogTurntableCountRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIv, @NonNull TextView knowTv, @NonNull TextView text1Tv,
      @NonNull TextView text2Tv, @NonNull TextView useTv) {
    this.rootView = rootView;
    this.knowTv = knowTv;
    this.useTv = useTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTurntableCountRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTurntableCountRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params with attachment off. addView attaches separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_turntable_count_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTurntableCountRemindBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it names the failing view. With know_tv
    // absent, the message names know_tv and text1_tv is never looked up.
    int id;
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.know_tv;
      TextView knowTv = ViewBindings.findChildViewById(rootView, id);
      if (knowTv == null) {
        break missingId;
      }

      id = R.id.text1_tv;
      TextView text1Tv = ViewBindings.findChildViewById(rootView, id);
      if (text1Tv == null) {
        break missingId;
      }

      id = R.id.text2_tv;
      TextView text2Tv = ViewBindings.findChildViewById(rootView, id);
      if (text2Tv == null) {
        break missingId;
      }

      id = R.id.use_tv;
      TextView useTv = ViewBindings.findChildViewById(rootView, id);
      if (useTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogTurntableCountRemindBinding((ConstraintLayout) rootView, bgIv, knowTv,
          text1Tv, text2Tv, useTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
