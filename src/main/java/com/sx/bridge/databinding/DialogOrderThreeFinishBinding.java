/*
 * Binds the dialog_order_three_finish layout, exposing an action View, a close image and three
 * SxTextView labels for coupon name, price and use type. The inflate overloads delegate to bind.
 * bind resolves seven child ids in order and either builds the binding or throws
 * NullPointerException for the first id not found.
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

import com.sx.baseui.widget.SxTextView;
import com.sx.bridge.R;

public final class DialogOrderThreeFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionView;

  @NonNull
  public final SxTextView couponNameTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SxTextView priceTv;

  @NonNull
  public final SxTextView useTypeTv;

  /**
   * bgIv and lineView are required by bind but not kept as fields; the other five children are.
   */
  private DialogOrderThreeFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionView, @NonNull ImageView bgIv, @NonNull SxTextView couponNameTv,
      @NonNull ImageView ivClose, @NonNull View lineView, @NonNull SxTextView priceTv,
      @NonNull SxTextView useTypeTv) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.couponNameTv = couponNameTv;
    this.ivClose = ivClose;
    this.priceTv = priceTv;
    this.useTypeTv = useTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderThreeFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderThreeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_order_three_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderThreeFinishBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so a break from the labeled block reports exactly which view
    // was absent.
    int id;
    missingId: {
      id = R.id.action_view;
      View actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.coupon_name_tv;
      SxTextView couponNameTv = ViewBindings.findChildViewById(rootView, id);
      if (couponNameTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // lineView, like actionView, is typed as a plain View, so a widget of any type with that id
      // satisfies the lookup.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Field names and ids differ here: priceTv is found under tv_price and useTypeTv under
      // tv_use_type. Renaming either id in the layout must be matched in these lookups.
      id = R.id.tv_price;
      SxTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tv_use_type;
      SxTextView useTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (useTypeTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new DialogOrderThreeFinishBinding((ConstraintLayout) rootView, actionView, bgIv,
          couponNameTv, ivClose, lineView, priceTv, useTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
