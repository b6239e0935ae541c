/*
 * Wraps the dialog_escort_guide layout so callers reach its GuideView and cancel ShapeTextView as
 * typed fields instead of looking them up by id. Both inflate overloads end in bind, and a caller
 * holding an already inflated root can call bind directly. bind succeeds only when both ids are
 * found under the root, and that root must be a ConstraintLayout.
 */
package com.sx.mdescort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.guide.GuideView;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.mdescort.R;

public final class DialogEscortGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GuideView guideView;

  @NonNull
  public final ShapeTextView cancelTv;

  private DialogEscortGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull GuideView guideView, @NonNull ShapeTextView cancelTv) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.cancelTv = cancelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEscortGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEscortGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to supply layout params. The view is attached on the next lines, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_escort_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEscortGuideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failed lookup can be reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below.
    // guide_view is checked before tv_cancel, so if both are absent the message names guide_view.
    missingId: {
      id = R.id.guide_view;
      GuideView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      return new DialogEscortGuideBinding((ConstraintLayout) rootView, guideView, cancelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
