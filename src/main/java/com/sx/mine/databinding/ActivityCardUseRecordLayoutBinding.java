/*
 * Holds typed references to a card-use record screen's three tab views, for the platform, category
 * and postage tabs, and to a coupon ViewPager2; the protected constructor hands the component,
 * root and field count to ViewDataBinding and stores each view in a public final field.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sx.baseui.widget.shape.view.ShapeTextView;

public abstract class ActivityCardUseRecordLayoutBinding extends ViewDataBinding {
  @NonNull public final ShapeTextView categoryTab;

  @NonNull public final ShapeTextView platformTab;

  @NonNull public final ShapeTextView postageTab;

  @NonNull public final ViewPager2 vpCoupon;

  protected ActivityCardUseRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView categoryTab, ShapeTextView platformTab,
      ShapeTextView postageTab, ViewPager2 vpCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTab = categoryTab;
    this.platformTab = platformTab;
    this.postageTab = postageTab;
    this.vpCoupon = vpCoupon;
  }
}
