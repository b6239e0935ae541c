/*
 * Abstract binding for a three-tab coupon header, where each tab is a LinearLayout paired with a
 * ShapeTextView count: platform, category and postage. Callers obtain an instance through inflate,
 * which inflates layout_coupon_tab and returns the typed binding. The views reach this class
 * through the protected constructor, and the implementing subclass supplies them.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.mine.R;

public abstract class LayoutCouponTabBinding extends ViewDataBinding {
  /**
   * Count badge for the category tab. It lives inside or beside categoryView, depending on the
   * layout.
   */
  @NonNull
  public final ShapeTextView categoryCountTv;
  @NonNull
  public final LinearLayout categoryView;
  @NonNull
  public final ShapeTextView platformCountTv;
  @NonNull
  public final LinearLayout platformView;
  @NonNull
  public final ShapeTextView postageCountTv;
  @NonNull
  public final LinearLayout postageView;
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Stores all seven views. The subclass must pass them in this exact order, because two views of
   * the same type can be swapped without any compile error.
   */
  protected LayoutCouponTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView categoryCountTv, LinearLayout categoryView, ShapeTextView platformCountTv,
      LinearLayout platformView, ShapeTextView postageCountTv, LinearLayout postageView,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryCountTv = categoryCountTv;
    this.categoryView = categoryView;
    this.platformCountTv = platformCountTv;
    this.platformView = platformView;
    this.postageCountTv = postageCountTv;
    this.postageView = postageView;
    this.rootLayout = rootLayout;
  }

  /**
   * Uses the default DataBindingComponent, so it behaves like the four-argument version with that
   * component filled in.
   */
  @NonNull
  public static LayoutCouponTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCouponTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_coupon_tab into root only when attachToRoot is true, and returns the binding
    // typed as this class. The root may be null for a detached inflate.
    return ViewDataBinding.<LayoutCouponTabBinding>inflateInternal(inflater, R.layout.layout_coupon_tab, root, attachToRoot, component);
  }
}
