/*
 * Binds the statistics filter dialog's views to typed fields. The dialog's root is a
 * ShapeConstraintLayout holding a close icon and five ShapeTextView options for different date
 * ranges. A caller creates the binding through an inflate overload or through bind directly. bind
 * checks seven ids one after another and either returns a fully populated binding or throws at the
 * first id it could not find.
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

public final class DistributionDialogStatisticsScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to ShapeConstraintLayout, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ShapeTextView tvLastSevenDay;

  @NonNull
  public final ShapeTextView tvLastThirtyDay;

  @NonNull
  public final ShapeTextView tvMonth;

  @NonNull
  public final ShapeTextView tvToday;

  @NonNull
  public final ShapeTextView tvYesterday;

  /**
   * Called only from bind, once all seven lookups have returned non-null. It keeps the root, the
   * close icon and the five date-range options.
   */
  private DistributionDialogStatisticsScreenBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull SxTextView tvDialogTitle,
      @NonNull ShapeTextView tvLastSevenDay, @NonNull ShapeTextView tvLastThirtyDay,
      @NonNull ShapeTextView tvMonth, @NonNull ShapeTextView tvToday,
      @NonNull ShapeTextView tvYesterday) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvLastSevenDay = tvLastSevenDay;
    this.tvLastThirtyDay = tvLastThirtyDay;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached and without layout params from a
   * container.
   */
  @NonNull
  public static DistributionDialogStatisticsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it
   * directly.
   */
  @NonNull
  public static DistributionDialogStatisticsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root itself rather than parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.distribution_dialog_statistics_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by other means, as long as every required id exists below it.
   */
  @NonNull
  public static DistributionDialogStatisticsScreenBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    // Because id is set just before each lookup, the throw after the block always reports the view
    // that was not found. The first gap in the order iv_dialog_close, tv_dialog_title, then the
    // five range options, decides which id is reported.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      SxTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_seven_day;
      ShapeTextView tvLastSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSevenDay == null) {
        break missingId;
      }

      id = R.id.tv_last_thirty_day;
      ShapeTextView tvLastThirtyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLastThirtyDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      ShapeTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_today;
      ShapeTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      ShapeTextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups broke out of the block.
      return new DistributionDialogStatisticsScreenBinding((ShapeConstraintLayout) rootView,
          ivDialogClose, tvDialogTitle, tvLastSevenDay, tvLastThirtyDay, tvMonth, tvToday,
          tvYesterday);
    }
    // Converts the numeric id into its readable package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
