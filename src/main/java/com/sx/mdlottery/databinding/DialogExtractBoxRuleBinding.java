/*
 * Binds the views of the dialog_extract_box_rule layout to typed fields. inflate builds the view
 * tree from that layout, adds it to a parent when asked, and passes the root to bind. bind looks
 * up four required children by id and either wraps the root or throws, naming the first child it
 * could not find. Callers reach the close image and the content text through the public fields,
 * and the ConstraintLayout root through getRoot.
 */
package com.sx.mdlottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.widget.StrokeTextViewV2;
import com.sx.baseui.widget.SxTextView;
import com.sx.mdlottery.R;

public final class DialogExtractBoxRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final SxTextView contentTv;

  private DialogExtractBoxRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull ImageView closeIv, @NonNull SxTextView contentTv,
      @NonNull StrokeTextViewV2 titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtractBoxRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtractBoxRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and adds the view separately, because an attaching
    // inflate would return the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_extract_box_rule, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtractBoxRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The children are checked in the order bg_iv, close_iv, content_tv, title_tv, so only the
    // first absent one is ever reported.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      SxTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      StrokeTextViewV2 titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when all
      // four children were found.
      return new DialogExtractBoxRuleBinding((ConstraintLayout) rootView, bgIv, closeIv, contentTv,
          titleTv);
    }
    // id still holds the id that failed; if close_iv was absent, the message ends with a resource
    // name of the form package:id/close_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
