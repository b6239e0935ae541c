// The view binding of dialog_general_assistance, in the form the view-binding compiler writes.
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
 * Holds dialog_general_assistance's root and the six child views that have IDs, all looked up once
 * in bind.
 */
public final class DialogGeneralAssistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView titleTv;

  private DialogGeneralAssistanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext, @NonNull TextView contentTv, @NonNull ImageView headIv, @NonNull ImageView ivClose, @NonNull TextView nameTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.contentTv = contentTv;
    this.headIv = headIv;
    this.ivClose = ivClose;
    this.nameTv = nameTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout without a parent, so the root's layout_width and layout_height
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and it is added by hand only when asked. parent
    // must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.dialog_general_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralAssistanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. The first view that is not found breaks out of the
    // block, and id still names it for the error below.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }
      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogGeneralAssistanceBinding((ConstraintLayout) rootView, btnNext, contentTv, headIv, ivClose, nameTv, titleTv);
    }
    // getResourceName gives the "package:type/entry" form, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
