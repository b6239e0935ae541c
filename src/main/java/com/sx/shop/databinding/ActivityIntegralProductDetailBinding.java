/*
 * Declares the product detail screen's binding type and keeps ten of its views as public final
 * fields that callers reach directly. The constructor takes every mapped view in a fixed order and
 * forwards the component, root and local field count to ViewDataBinding. It then stores only the
 * views that have a field here.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.bannerview.BannerViewPager;
import com.sx.baseui.widget.bannerview.indicator.FigureIndicator;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.ui.refresh.RefreshLayout;
import com.sx.ui.tablayout.SxTabLayout;

public abstract class ActivityIntegralProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ShapeTextView btnBuy;

  @NonNull
  public final WebView contentWebview;

  @NonNull
  public final FigureIndicator indicatorNum;

  @NonNull
  public final ShapeTextView levelTagTv;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final SxTextView tvCollect;

  @NonNull
  public final SxTextView tvProductName;

  @NonNull
  public final SxTextView tvProductPrice;

  @NonNull
  public final SxTextView tvShare;

  /**
   * Parameter order must match the order in which the implementation passes its casts. Two
   * neighbouring views of the same type, such as tvProductName and tvProductPrice, would swap
   * without any error if the two lists drifted apart.
   */
  protected ActivityIntegralProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager banner, ShapeTextView btnBuy, ConstraintLayout clBanner,
      ConstraintLayout clBottom, WebView contentWebview, FrameLayout flTabLayout,
      FigureIndicator indicatorNum, ShapeTextView levelTagTv, LinearLayout nameView,
      RefreshLayout refreshLayout, NestedScrollView scrollView, SxTabLayout tabLayout,
      SxTextView tvCollect, SxTextView tvLegendTitle, SxTextView tvPreSellTime,
      SxTextView tvProductName, SxTextView tvProductPrice, SxTextView tvShare) {
    // _localFieldCount is the number of observable fields the binding watches, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnBuy = btnBuy;
    this.contentWebview = contentWebview;
    this.indicatorNum = indicatorNum;
    this.levelTagTv = levelTagTv;
    this.refreshLayout = refreshLayout;
    this.tvCollect = tvCollect;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvShare = tvShare;
  }
}
