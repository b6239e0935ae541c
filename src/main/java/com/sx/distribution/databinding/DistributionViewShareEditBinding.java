/*
 * Builds a binding for the share editing panel, whose root is a ShapeConstraintLayout holding an
 * edit box, a linear container, a material list and five text views. inflate builds the panel
 * against an optional parent and attaches it only on request, then hands the panel's own root to
 * bind. bind looks up eight ids in a fixed order and throws on the first one that is absent. The
 * edit box, list and text views are exposed as public fields, and getRoot returns the typed root.
 */
package com.sx.distribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.widget.SxEditText;
import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout;
import com.sx.baseui.widget.shape.layout.ShapeLinearLayout;
import com.sx.distribution.R;

public final class DistributionViewShareEditBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final SxEditText contentEdit;

  @NonNull
  public final RecyclerView materialList;

  @NonNull
  public final SxTextView linkText;

  @NonNull
  public final SxTextView passwordText;

  @NonNull
  public final SxTextView preferentialText;

  @NonNull
  public final SxTextView recommendText;

  @NonNull
  public final SxTextView tipsText;

  /**
   * Arguments follow bind's lookup order, with llContent in second place after the edit box.
   */
  private DistributionViewShareEditBinding(@NonNull ShapeConstraintLayout root,
      @NonNull SxEditText contentEdit, @NonNull ShapeLinearLayout llContent,
      @NonNull RecyclerView materialList, @NonNull SxTextView linkText,
      @NonNull SxTextView passwordText, @NonNull SxTextView preferentialText,
      @NonNull SxTextView recommendText, @NonNull SxTextView tipsText) {
    this.root = root;
    this.contentEdit = contentEdit;
    this.materialList = materialList;
    this.linkText = linkText;
    this.passwordText = passwordText;
    this.preferentialText = preferentialText;
    this.recommendText = recommendText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookups run et_content, ll_content, rv_edit_source_material, then the five text ids. For
   * example, a tree without tv_password passes the first four lookups and throws naming
   * tv_password, and the last three ids are not checked.
   */
  @NonNull
  public static DistributionViewShareEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaving the block early keeps the id of the first missing one.
    int id;
    missingId: {
      id = R.id.et_content;
      SxEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // This lookup is required: without ll_content, bind throws instead of building a binding.
      ShapeLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_edit_source_material;
      RecyclerView materialList = ViewBindings.findChildViewById(rootView, id);
      if (materialList == null) {
        break missingId;
      }

      id = R.id.tv_link;
      SxTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.tv_password;
      SxTextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.tv_preferential;
      SxTextView preferentialText = ViewBindings.findChildViewById(rootView, id);
      if (preferentialText == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      SxTextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      SxTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The cast needs rootView to be a ShapeConstraintLayout. It runs only after all eight
      // children are found, so a wrong root type shows up as ClassCastException, not the
      // missing-view error.
      return new DistributionViewShareEditBinding((ShapeConstraintLayout) rootView, contentEdit,
          llContent, materialList, linkText, passwordText, preferentialText, recommendText,
          tipsText);
    }
    // Reached only by a break, so id is the first absent child; its resource name makes the
    // failure easy to trace in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DistributionViewShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this call return the panel's own root rather than
    // parent, so bind receives the panel itself.
    View root = inflater.inflate(R.layout.distribution_view_share_edit, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
