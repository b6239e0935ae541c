/*
 * Binds the dialog shown to an invited user: a detail button, avatar, close icon, goods cover
 * image, goods name and nickname, all under a LinearLayout root. bind resolves the six ids in a
 * fixed order and stops at the first one not found, so an incomplete layout fails here with a
 * NullPointerException rather than later on field access. The inflate overloads inflate the layout
 * without attaching and pass the root to bind, and getRoot returns that same LinearLayout.
 */
package com.sx.distribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.distribution.R;

/**
 * 被邀请入会的弹窗
 */
public final class DistributionDialogInvitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnDetail;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final SxTextView tvGoodsName;

  @NonNull
  public final SxTextView tvNickname;

  private DistributionDialogInvitedBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnDetail, @NonNull ImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull ImageView ivGoodsCover, @NonNull SxTextView tvGoodsName,
      @NonNull SxTextView tvNickname) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivGoodsCover = ivGoodsCover;
    this.tvGoodsName = tvGoodsName;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static DistributionDialogInvitedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on break the error path reports the exact id that
    // failed. For instance, a layout lacking iv_goods_cover passes the first three checks and
    // fails on the fourth.
    missingId: {
      id = R.id.btn_detail;
      ShapeTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
      ImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      SxTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      SxTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, which is what lets the fields be
      // @NonNull.
      return new DistributionDialogInvitedBinding((LinearLayout) rootView, btnDetail, ivAvatar,
          ivClose, ivGoodsCover, tvGoodsName, tvNickname);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DistributionDialogInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionDialogInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.distribution_dialog_invited, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
