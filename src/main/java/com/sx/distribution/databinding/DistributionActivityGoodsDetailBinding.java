/*
 * Holds final references to the twenty-three identified views of the goods detail screen,
 * including the refresh container, banner, name, price and sales texts, comment list, collect and
 * share controls. A subclass fills each field once from the inflated layout. This class only
 * carries references and never touches view contents, so text, visibility and clicks are set by
 * whoever holds the binding.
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

public abstract class DistributionActivityGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final RefreshLayout llRefresh;

    @NonNull
    public final BannerViewPager banner;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSales;

    @NonNull
    public final TextView tvCommission;

    @NonNull
    public final TextView tvYuanbaoRange;

    @NonNull
    public final LinearLayout llZouhuRenqi;

    @NonNull
    public final LinearLayout llPaihangBang;

    @NonNull
    public final TextView tvDistributeNum;

    @NonNull
    public final TextView tvSaleNum;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final TextView tvAllComment;

    @NonNull
    public final ImageView ivDetail;

    @NonNull
    public final ImageView imgCollect;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvInsufficientLevel;

    @NonNull
    public final ImageView ivZhuan;

    @NonNull
    public final ImageView ivYuanBao;

    @NonNull
    public final TextView tvYuanBao;

    @NonNull
    public final LinearLayout btnShare;

    @NonNull
    public final TextView tvShare;

    /**
     * The arguments follow field order exactly: llRefresh is slot 1, tvName slot 3 and tvShare
     * slot 23. Many neighbours share a type: tvName, tvLevel, tvPrice, tvSales, tvCommission and
     * tvYuanbaoRange are all TextViews in a row. Reordering them compiles without error yet
     * attaches the wrong view to a name, so this list and the Impl's casts must change together.
     */
    protected DistributionActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshLayout llRefresh, BannerViewPager banner, TextView tvName, TextView tvLevel, TextView tvPrice, TextView tvSales, TextView tvCommission, TextView tvYuanbaoRange, LinearLayout llZouhuRenqi, LinearLayout llPaihangBang, TextView tvDistributeNum, TextView tvSaleNum, RecyclerView rvComment, TextView tvAllComment, ImageView ivDetail, ImageView imgCollect, TextView tvCollect, TextView tvInsufficientLevel, ImageView ivZhuan, ImageView ivYuanBao, TextView tvYuanBao, LinearLayout btnShare, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRefresh = llRefresh;
        this.banner = banner;
        this.tvName = tvName;
        this.tvLevel = tvLevel;
        this.tvPrice = tvPrice;
        this.tvSales = tvSales;
        this.tvCommission = tvCommission;
        this.tvYuanbaoRange = tvYuanbaoRange;
        this.llZouhuRenqi = llZouhuRenqi;
        this.llPaihangBang = llPaihangBang;
        this.tvDistributeNum = tvDistributeNum;
        this.tvSaleNum = tvSaleNum;
        this.rvComment = rvComment;
        this.tvAllComment = tvAllComment;
        this.ivDetail = ivDetail;
        this.imgCollect = imgCollect;
        this.tvCollect = tvCollect;
        this.tvInsufficientLevel = tvInsufficientLevel;
        this.ivZhuan = ivZhuan;
        this.ivYuanBao = ivYuanBao;
        this.tvYuanBao = tvYuanBao;
        this.btnShare = btnShare;
        this.tvShare = tvShare;
    }
}
