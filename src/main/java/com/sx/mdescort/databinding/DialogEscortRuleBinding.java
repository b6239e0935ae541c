/*
 * Binds the dialog_escort_rule layout and exposes its close ImageView, content SxTextView and
 * content ConstraintLayout as fields. Both inflate overloads funnel into bind, which confirms that
 * six ids exist under the root before it builds the object.
 */
package com.sx.mdescort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.widget.SxTextView;
import com.sx.mdescort.R;

public final class DialogEscortRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final SxTextView contentTv;

  @NonNull
  public final ConstraintLayout contentView;

  private DialogEscortRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomIv,
      @NonNull ImageView closeIv, @NonNull SxTextView contentTv,
      @NonNull ConstraintLayout contentView, @NonNull ImageView titleIv, @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEscortRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEscortRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens on the next lines, which need
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_escort_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEscortRuleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failed lookup can be reported.
    int id;
    // Lookups run in the order bottom_iv, close_iv, content_tv, content_view, title_iv, top_iv.
    // The first one that returns null breaks out to the throw. For example, with content_tv and
    // top_iv both missing, the message names content_tv.
    missingId: {
      id = R.id.bottom_iv;
      ImageView bottomIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      // findChildViewById casts to the declared type. A view with this id that is not an
      // SxTextView therefore fails with ClassCastException rather than the missing-view error.
      SxTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout.
      return new DialogEscortRuleBinding((ConstraintLayout) rootView, bottomIv, closeIv, contentTv,
          contentView, titleIv, topIv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
