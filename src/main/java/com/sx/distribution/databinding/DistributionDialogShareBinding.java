/*
 * Binds the share dialog's views to typed fields so callers can use them without looking up each
 * id. A caller either calls one of the inflate overloads, which hand the new root to bind, or
 * passes an already inflated root straight to bind. bind looks up every required child by id in a
 * fixed order. It builds the binding only when all of them are found; otherwise it throws, naming
 * the first id it could not find. All fields are final, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.sx.distribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.widget.SxTextView;
import com.sx.distribution.R;

public final class DistributionDialogShareBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so any other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Group applies its visibility to every view it references, so setting one of these four shows
   * or hides a whole section of the dialog in a single call.
   */
  @NonNull
  public final Group groupCopyContent;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final Group groupShare;

  @NonNull
  public final Group groupShareCircle;

  /**
   * Unlike the Groups, these views are single widgets. Callers reach them directly to attach
   * listeners or change their content.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSaveImage;

  @NonNull
  public final ImageView ivSaveLoading;

  @NonNull
  public final SxTextView tvCopyContent;

  @NonNull
  public final SxTextView tvSaveImage;

  @NonNull
  public final SxTextView tvSaveImageProgress;

  @NonNull
  public final SxTextView tvSaveImageSuccess;

  @NonNull
  public final SxTextView tvShareCircle;

  @NonNull
  public final SxTextView tvShareQq;

  @NonNull
  public final SxTextView tvShareSina;

  @NonNull
  public final SxTextView tvShareWechat;

  @NonNull
  public final SxTextView tvTips;

  /**
   * Private, so only bind calls it, and only after every lookup has returned non-null. It stores
   * the root and sixteen of the resolved views as fields.
   */
  private DistributionDialogShareBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline bottomGuideLine, @NonNull Guideline endGuideLine,
      @NonNull Group groupCopyContent, @NonNull Group groupLoading, @NonNull Group groupShare,
      @NonNull Group groupShareCircle, @NonNull ImageView ivClose,
      @NonNull ImageView ivCopyContent, @NonNull ImageView ivSaveImage,
      @NonNull ImageView ivSaveLoading, @NonNull Guideline startGuideLine,
      @NonNull Guideline topGuideLine, @NonNull SxTextView tvCopyContent,
      @NonNull SxTextView tvCopyContentSuccess, @NonNull SxTextView tvSaveImage,
      @NonNull SxTextView tvSaveImageProgress, @NonNull SxTextView tvSaveImageSuccess,
      @NonNull SxTextView tvSaveLoading, @NonNull SxTextView tvShareCircle,
      @NonNull SxTextView tvShareQq, @NonNull SxTextView tvShareSina,
      @NonNull SxTextView tvShareWechat, @NonNull SxTextView tvTips, @NonNull View vShareCircleLine) {
    this.rootView = rootView;
    this.groupCopyContent = groupCopyContent;
    this.groupLoading = groupLoading;
    this.groupShare = groupShare;
    this.groupShareCircle = groupShareCircle;
    this.ivClose = ivClose;
    this.ivSaveImage = ivSaveImage;
    this.ivSaveLoading = ivSaveLoading;
    this.tvCopyContent = tvCopyContent;
    this.tvSaveImage = tvSaveImage;
    this.tvSaveImageProgress = tvSaveImageProgress;
    this.tvSaveImageSuccess = tvSaveImageSuccess;
    this.tvShareCircle = tvShareCircle;
    this.tvShareQq = tvShareQq;
    this.tvShareSina = tvShareSina;
    this.tvShareWechat = tvShareWechat;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is
   * returned detached.
   */
  @NonNull
  public static DistributionDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used during inflation so the root receives layout params suited to
   * it. Attaching is then done by hand, so when attachToParent is true, parent must not be null.
   */
  @NonNull
  public static DistributionDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, and that root is
    // the view bind expects.
    View root = inflater.inflate(R.layout.distribution_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the layout's ids, not only one inflated by this class.
   */
  @NonNull
  public static DistributionDialogShareBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    // Each lookup searches the views below rootView, not rootView itself.
    missingId: {
      // The order of lookups only decides which id is reported when several are missing. For
      // example, with both bottom_guide_line and tv_tips absent, the message names
      // bottom_guide_line because it is checked first.
      id = R.id.bottom_guide_line;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.end_guide_line;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.group_copy_content;
      Group groupCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (groupCopyContent == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.group_share;
      Group groupShare = ViewBindings.findChildViewById(rootView, id);
      if (groupShare == null) {
        break missingId;
      }

      id = R.id.group_share_circle;
      Group groupShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (groupShareCircle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_copy_content;
      ImageView ivCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyContent == null) {
        break missingId;
      }

      id = R.id.iv_save_image;
      ImageView ivSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveImage == null) {
        break missingId;
      }

      id = R.id.iv_save_loading;
      ImageView ivSaveLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveLoading == null) {
        break missingId;
      }

      id = R.id.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.tv_copy_content;
      SxTextView tvCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyContent == null) {
        break missingId;
      }

      id = R.id.tv_copy_content_success;
      SxTextView tvCopyContentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyContentSuccess == null) {
        break missingId;
      }

      id = R.id.tv_save_image;
      SxTextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      id = R.id.tv_save_image_progress;
      SxTextView tvSaveImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImageProgress == null) {
        break missingId;
      }

      id = R.id.tv_save_image_success;
      SxTextView tvSaveImageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImageSuccess == null) {
        break missingId;
      }

      id = R.id.tv_save_loading;
      SxTextView tvSaveLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLoading == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      SxTextView tvShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      SxTextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_sina;
      SxTextView tvShareSina = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSina == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      SxTextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      SxTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_share_circle_line;
      View vShareCircleLine = ViewBindings.findChildViewById(rootView, id);
      if (vShareCircleLine == null) {
        break missingId;
      }

      // Reached only after all 24 lookups have succeeded, so every constructor argument is
      // non-null.
      return new DistributionDialogShareBinding((LinearLayout) rootView, bottomGuideLine,
          endGuideLine, groupCopyContent, groupLoading, groupShare, groupShareCircle, ivClose,
          ivCopyContent, ivSaveImage, ivSaveLoading, startGuideLine, topGuideLine, tvCopyContent,
          tvCopyContentSuccess, tvSaveImage, tvSaveImageProgress, tvSaveImageSuccess, tvSaveLoading,
          tvShareCircle, tvShareQq, tvShareSina, tvShareWechat, tvTips, vShareCircleLine);
    }
    // getResourceName returns the full package:type/entry name, which makes the failing view easy
    // to locate in the layout. It throws Resources.NotFoundException if the id is not known to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a mismatch between layout and code show up when the binding is created,
    // not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
