/*
 * Declares the abstract binding for the search sort popup layout, with fields for its root frame
 * and three sort option text views. The inflate methods hand off to the data binding runtime,
 * which builds the concrete subclass and fills these fields from the inflated tree.
 */
package com.sx.distribution.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.shape.layout.ShapeFrameLayout;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.distribution.R;

public abstract class DistributionPopupwidonwSearchSortBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout rootLayout;

  @NonNull
  public final ShapeTextView commissionRatioDescView;

  @NonNull
  public final ShapeTextView sortNormalView;

  @NonNull
  public final ShapeTextView saleNumDescView;

  /**
   * _localFieldCount tells the runtime how many observable fields the subclass tracks; the
   * subclass shown passes zero.
   */
  protected DistributionPopupwidonwSearchSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout rootLayout, ShapeTextView commissionRatioDescView,
      ShapeTextView sortNormalView, ShapeTextView saleNumDescView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.commissionRatioDescView = commissionRatioDescView;
    this.sortNormalView = sortNormalView;
    this.saleNumDescView = saleNumDescView;
  }

  @NonNull
  public static DistributionPopupwidonwSearchSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application's default binding component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DistributionPopupwidonwSearchSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // window or view itself.
    return ViewDataBinding.<DistributionPopupwidonwSearchSortBinding>inflateInternal(inflater, R.layout.distribution_popupwidonw_search_sort, null, false, component);
  }
}
