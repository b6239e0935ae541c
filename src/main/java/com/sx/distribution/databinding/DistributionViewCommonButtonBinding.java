/*
 * Builds a binding for the common button layout, whose root is a ShapeConstraintLayout. inflate
 * creates that root against an optional parent and adds it to the parent only when asked. bind
 * checks that two image views and one text view exist under the root before wrapping it. The typed
 * root is the binding's only field.
 */
package com.sx.distribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout;
import com.sx.distribution.R;

public final class DistributionViewCommonButtonBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  private DistributionViewCommonButtonBinding(@NonNull ShapeConstraintLayout root,
      @NonNull ImageView ivYuanBao, @NonNull ImageView ivZhuan, @NonNull SxTextView tvYuanBao) {
    this.root = root;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must itself be a ShapeConstraintLayout. The cast runs only after all three children
   * are found, so a wrong root type fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public static DistributionViewCommonButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaving the block early keeps the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_yuan_bao;
      ImageView ivYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (ivYuanBao == null) {
        break missingId;
      }

      id = R.id.iv_zhuan;
      ImageView ivZhuan = ViewBindings.findChildViewById(rootView, id);
      if (ivZhuan == null) {
        break missingId;
      }

      id = R.id.tv_yuan_bao;
      SxTextView tvYuanBao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanBao == null) {
        break missingId;
      }

      return new DistributionViewCommonButtonBinding((ShapeConstraintLayout) rootView, ivYuanBao,
          ivZhuan, tvYuanBao);
    }
    // Reached only by a break; id holds the first absent child, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DistributionViewCommonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while leaving the actual add to the next step.
    View root = inflater.inflate(R.layout.distribution_view_common_button, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
