/*
 * Binds the dialog_sec_kill_new_user layout, exposing its root ConstraintLayout and two plain
 * Views, closeView and goSecKillView. Both inflate overloads delegate to bind, which requires
 * three child ids and throws on the first one missing.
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

public final class DialogSecKillNewUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View closeView;

  @NonNull
  public final View goSecKillView;

  /**
   * dialogBgIv is checked by bind but not stored; a missing dialog_bg_iv still makes binding fail.
   */
  private DialogSecKillNewUserBinding(@NonNull ConstraintLayout rootView, @NonNull View closeView,
      @NonNull ImageView dialogBgIv, @NonNull View goSecKillView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.goSecKillView = goSecKillView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecKillNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecKillNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. addView attaches afterwards when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sec_kill_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecKillNewUserBinding bind(@NonNull View rootView) {
    // The labeled block lets each null lookup jump straight to the throw, with id holding the
    // missing view's id. Order matters: close_view is checked first and is the one reported if
    // several are absent.
    int id;
    missingId: {
      id = R.id.close_view;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.dialog_bg_iv;
      ImageView dialogBgIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBgIv == null) {
        break missingId;
      }

      id = R.id.go_sec_kill_view;
      View goSecKillView = ViewBindings.findChildViewById(rootView, id);
      if (goSecKillView == null) {
        break missingId;
      }

      return new DialogSecKillNewUserBinding((ConstraintLayout) rootView, closeView, dialogBgIv,
          goSecKillView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
