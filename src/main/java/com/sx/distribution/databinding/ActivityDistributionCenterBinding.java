/*
 * Holds final, typed references to the fourteen identified views of the distribution center
 * screen, so callers reach them without looking them up by id. A subclass fills every field
 * exactly once, in constructor order, from views it finds in the inflated hierarchy. The
 * ViewDataBinding base keeps the root view and the binding component. Nothing here reads or
 * changes view state; all behaviour lives in code that uses these fields.
 */
package com.sx.distribution.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.baseui.widget.bannerview.BannerViewPager;
import com.sx.ui.refresh.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDistributionCenterBinding extends ViewDataBinding {
    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final BannerViewPager banner;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView tvYuanBao;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivPersonalCenter;

    @NonNull
    public final TextView tvDiamondCollection;

    @NonNull
    public final TextView tvDiamondRanking;

    @NonNull
    public final TextView tvDiamondOrder;

    @NonNull
    public final TextView tvDiamondIncome;

    @NonNull
    public final LinearLayout clChoice;

    @NonNull
    public final RecyclerView choiceList;

    @NonNull
    public final RecyclerView goodsList;

    /**
     * The view arguments must arrive in field order: the Impl passes bindings[1] through
     * bindings[14] in this sequence. Swapping two same-typed arguments, such as two TextViews,
     * still compiles but puts the wrong view behind a name. Swapping two differently-typed ones
     * fails at the cast in the Impl.
     */
    protected ActivityDistributionCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshLayout refreshLayout, BannerViewPager banner, ImageView avatar, TextView nickname, TextView tvYuanBao, ImageView ivLevel, ImageView ivPersonalCenter, TextView tvDiamondCollection, TextView tvDiamondRanking, TextView tvDiamondOrder, TextView tvDiamondIncome, LinearLayout clChoice, RecyclerView choiceList, RecyclerView goodsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.banner = banner;
        this.avatar = avatar;
        this.nickname = nickname;
        this.tvYuanBao = tvYuanBao;
        this.ivLevel = ivLevel;
        this.ivPersonalCenter = ivPersonalCenter;
        this.tvDiamondCollection = tvDiamondCollection;
        this.tvDiamondRanking = tvDiamondRanking;
        this.tvDiamondOrder = tvDiamondOrder;
        this.tvDiamondIncome = tvDiamondIncome;
        this.clChoice = clChoice;
        this.choiceList = choiceList;
        this.goodsList = goodsList;
    }
}
