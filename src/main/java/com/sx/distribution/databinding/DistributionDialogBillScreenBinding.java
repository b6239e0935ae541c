/*
 * Looks up the views of the bill filter dialog and exposes them as non-null fields. bind checks
 * each required id in turn and throws a NullPointerException naming the first id it cannot find.
 * The inflate overloads inflate the layout and then go through bind, so both paths share the same
 * checks, and getRoot returns the ShapeConstraintLayout root.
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
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.distribution.R;

/**
 * 账单筛选弹窗
 */
public final class DistributionDialogBillScreenBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ShapeTextView tvAll;

  @NonNull
  public final ShapeTextView tvIncome;

  @NonNull
  public final ShapeTextView tvPay;

  private DistributionDialogBillScreenBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull ShapeTextView tvAll,
      @NonNull SxTextView tvDialogTitle, @NonNull ShapeTextView tvIncome,
      @NonNull ShapeTextView tvPay) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvAll = tvAll;
    this.tvIncome = tvIncome;
    this.tvPay = tvPay;
  }

  @NonNull
  public static DistributionDialogBillScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code while id
    // still holds the id that failed. Example: if tv_income is absent, ivDialogClose, tvAll and
    // tvDialogTitle are found, the break leaves id as R.id.tv_income, and the message ends with
    // that id's resource name.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_all;
      ShapeTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      SxTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_income;
      ShapeTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeConstraintLayout; any other root type throws
      // ClassCastException.
      return new DistributionDialogBillScreenBinding((ShapeConstraintLayout) rootView,
          ivDialogClose, tvAll, tvDialogTitle, tvIncome, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DistributionDialogBillScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionDialogBillScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The view is added
    // by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.distribution_dialog_bill_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }
}
