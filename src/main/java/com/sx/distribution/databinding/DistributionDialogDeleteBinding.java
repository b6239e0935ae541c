/*
 * Binds the delete dialog: bind finds the cancel and delete texts under a FrameLayout root and
 * stores them. It throws a NullPointerException with the resource name if either view is missing,
 * and both inflate overloads end in bind.
 */
package com.sx.distribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.widget.SxTextView;
import com.sx.distribution.R;

/**
 * 删除弹窗
 */
public final class DistributionDialogDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SxTextView tvCancel;

  @NonNull
  public final SxTextView tvDelete;

  private DistributionDialogDeleteBinding(@NonNull FrameLayout rootView,
      @NonNull SxTextView tvCancel, @NonNull SxTextView tvDelete) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static DistributionDialogDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Cancel is checked first, so when both views are missing the message names tv_cancel.
    missingId: {
      id = R.id.tv_cancel;
      SxTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      SxTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new DistributionDialogDeleteBinding((FrameLayout) rootView, tvCancel, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DistributionDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind always receives the layout's own root. That
    // root must be a FrameLayout for the cast in bind to succeed.
    View root = inflater.inflate(R.layout.distribution_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
