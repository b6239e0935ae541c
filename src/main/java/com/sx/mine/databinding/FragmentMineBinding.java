/*
 * Base binding for the mine page. It exposes the banner, the header icons, the scroll container,
 * the refresh layout, a custom MineMoreView, and two nested bindings for the included user info
 * and order sections. Every field is final and is passed in by the subclass. Views inside the
 * included sections are reached through userView and orderView, not through direct fields here.
 */
package com.sx.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.bannerview.BannerViewPager;
import com.sx.mine.mvvm.ui.view.MineMoreView;
import com.sx.ui.refresh.RefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * The banner's item type is left open with a wildcard; this class does not constrain it.
     */
    @NonNull public final BannerViewPager<?> banner;
    @NonNull public final ImageView dayNightIv;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final ImageView ivCollectionEnter;
    @NonNull public final NestedScrollView mineNsv;
    @NonNull public final MineMoreView moreView;
    /**
     * A nested binding, not a view; its own fields give the order section's views.
     */
    @NonNull public final LayoutMineOrderViewBinding orderView;
    @NonNull public final RefreshLayout refreshLayout;
    @NonNull public final ImageView scanIv;
    @NonNull public final ImageView settingIv;
    @NonNull public final View titleBarBgView;
    @NonNull public final LayoutMineUserInfoBinding userView;

    /**
     * Twelve values are assigned by position, so a subclass that swaps two arguments of the same
     * type, such as two ImageViews, still compiles but fills the wrong fields.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BannerViewPager<?> banner, ImageView dayNightIv, ImageView ivAvatar, ImageView ivCollectionEnter,
            NestedScrollView mineNsv, MineMoreView moreView, LayoutMineOrderViewBinding orderView,
            RefreshLayout refreshLayout, ImageView scanIv, ImageView settingIv, View titleBarBgView,
            LayoutMineUserInfoBinding userView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.dayNightIv = dayNightIv;
        this.ivAvatar = ivAvatar;
        this.ivCollectionEnter = ivCollectionEnter;
        this.mineNsv = mineNsv;
        this.moreView = moreView;
        this.orderView = orderView;
        this.refreshLayout = refreshLayout;
        this.scanIv = scanIv;
        this.settingIv = settingIv;
        this.titleBarBgView = titleBarBgView;
        this.userView = userView;
    }
}
