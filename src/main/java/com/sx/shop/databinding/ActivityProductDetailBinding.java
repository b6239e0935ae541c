/*
 * Holds typed references to the product detail screen's views as public final fields, so callers
 * reach the banner pager, buy buttons, web view, comment list and bottom bars without looking
 * views up by id. The subclass maps the views from the layout and passes them in through the
 * single constructor in a fixed order. That constructor hands the local field count to
 * ViewDataBinding and assigns the fields. The fields are final, so each binding keeps the same
 * view instances for its whole life.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sx.baseui.titlebar.TitleBar;
import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout;
import com.sx.baseui.widget.shape.layout.ShapeFrameLayout;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.shop.widget.SecKillTimeView;
import com.sx.ui.refresh.RefreshLayout;
import com.sx.ui.tablayout.SxTabLayout;
import com.sx.ui.vr.gif.VrGifView;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  /**
   * Pages through the banner. tvBannerPosition is the text view that sits beside it.
   */
  @NonNull
  public final ViewPager2 bannerViewPager;

  /**
   * A ShapeFrameLayout, not a button type, so click handling is set on the layout itself.
   */
  @NonNull
  public final ShapeFrameLayout btnAddCar;

  @NonNull
  public final ShapeTextView btnBuy;

  @NonNull
  public final ShapeFrameLayout btnDistributionAddCar;

  /**
   * btnDistributionAddCar and this button mirror btnAddCar and btnBuy with the same widget types.
   */
  @NonNull
  public final ShapeTextView btnDistributionBuy;

  @NonNull
  public final ShapeConstraintLayout clBalanceTime;

  /**
   * clDistributionBottom and clNormalBottom are separate containers, so either bottom bar can be
   * shown or hidden as a whole.
   */
  @NonNull
  public final ConstraintLayout clDistributionBottom;

  @NonNull
  public final ConstraintLayout clNormalBottom;

  /**
   * A platform WebView; content loading and its lifecycle are left to whoever uses the binding.
   */
  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final FrameLayout flFullScreenVideo;

  @NonNull
  public final FrameLayout flTabLayout;

  @NonNull
  public final VrGifView gif3dView;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references at
   * once.
   */
  @NonNull
  public final Group group3d;

  @NonNull
  public final LinearLayout llProductDetailInfo;

  @NonNull
  public final LinearLayout llSpecs;

  /**
   * RefreshLayout and NestedScrollView come from different slots, so the scroll view is a separate
   * field and not reached through the refresh layout.
   */
  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SecKillTimeView secKillTimeView;

  /**
   * SxTabLayout lives inside flTabLayout, which is a separate FrameLayout field.
   */
  @NonNull
  public final SxTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SxTextView tvBalanceTime;

  @NonNull
  public final ShapeTextView tvBannerPosition;

  @NonNull
  public final SxTextView tvCollect;

  @NonNull
  public final SxTextView tvCommentTitle;

  @NonNull
  public final SxTextView tvLegendTitle;

  @NonNull
  public final SxTextView tvMoreComment;

  @NonNull
  public final ShapeTextView tvPreFrondMoney;

  @NonNull
  public final SxTextView tvPreSellTime;

  @NonNull
  public final SxTextView tvProductName;

  @NonNull
  public final SxTextView tvProductOriginalPrice;

  @NonNull
  public final SxTextView tvProductPrice;

  @NonNull
  public final ShapeTextView tvSecKillTag;

  @NonNull
  public final SxTextView tvShare;

  @NonNull
  public final SxTextView tvSpecsInfo;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vPriceLine;

  /**
   * The subclass must pass views in exactly this order. Many parameters share a type, such as
   * SxTextView or ShapeTextView, so swapping two would still compile but would put the wrong
   * widget in a field.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 bannerViewPager, ShapeFrameLayout btnAddCar, ShapeTextView btnBuy,
      ShapeFrameLayout btnDistributionAddCar, ShapeTextView btnDistributionBuy,
      ShapeConstraintLayout clBalanceTime, ConstraintLayout clBanner, ConstraintLayout clBottom,
      ConstraintLayout clDistributionBottom, ConstraintLayout clNormalBottom,
      WebView contentWebView, FrameLayout flFullScreenVideo, FrameLayout flTabLayout,
      VrGifView gif3dView, Group group3d, ImageView iv3dBg, ImageView iv3dTag,
      LinearLayout llProductDetailInfo, LinearLayout llSpecs, RefreshLayout refreshLayout,
      RecyclerView rvComments, NestedScrollView scrollView, SecKillTimeView secKillTimeView,
      SxTabLayout tabLayout, TitleBar titleBar, SxTextView tv3dTitle, SxTextView tvBalanceTime,
      SxTextView tvBalanceTitle, ShapeTextView tvBannerPosition, SxTextView tvCollect,
      SxTextView tvCommentTitle, SxTextView tvLegendTitle, SxTextView tvMoreComment,
      ShapeTextView tvPreFrondMoney, SxTextView tvPreSellTime, SxTextView tvProductName,
      SxTextView tvProductOriginalPrice, SxTextView tvProductPrice, ShapeTextView tvSecKillTag,
      SxTextView tvShare, SxTextView tvSpecsInfo, View vPriceLine) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned only here, once per binding, because the fields are final.
    this.bannerViewPager = bannerViewPager;
    this.btnAddCar = btnAddCar;
    this.btnBuy = btnBuy;
    this.btnDistributionAddCar = btnDistributionAddCar;
    this.btnDistributionBuy = btnDistributionBuy;
    this.clBalanceTime = clBalanceTime;
    this.clDistributionBottom = clDistributionBottom;
    this.clNormalBottom = clNormalBottom;
    this.contentWebView = contentWebView;
    this.flFullScreenVideo = flFullScreenVideo;
    this.flTabLayout = flTabLayout;
    this.gif3dView = gif3dView;
    this.group3d = group3d;
    this.llProductDetailInfo = llProductDetailInfo;
    this.llSpecs = llSpecs;
    this.refreshLayout = refreshLayout;
    this.rvComments = rvComments;
    this.scrollView = scrollView;
    this.secKillTimeView = secKillTimeView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvBalanceTime = tvBalanceTime;
    this.tvBannerPosition = tvBannerPosition;
    this.tvCollect = tvCollect;
    this.tvCommentTitle = tvCommentTitle;
    this.tvLegendTitle = tvLegendTitle;
    this.tvMoreComment = tvMoreComment;
    this.tvPreFrondMoney = tvPreFrondMoney;
    this.tvPreSellTime = tvPreSellTime;
    this.tvProductName = tvProductName;
    this.tvProductOriginalPrice = tvProductOriginalPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvSecKillTag = tvSecKillTag;
    this.tvShare = tvShare;
    this.tvSpecsInfo = tvSpecsInfo;
    this.vPriceLine = vPriceLine;
  }
}
