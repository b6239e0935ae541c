package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.baseui.widget.bannerview.BannerViewPager;

/**
 * Exposes the layout's banner pager and equity list as final fields. The subclass finds both and
 * passes them once through the constructor, while the root view and observed-field count go on to
 * ViewDataBinding.
 */
public abstract class ActivityMemberEquityDetailBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerViewDesc;
    @NonNull
    public final RecyclerView rvMemberEquity;

    protected ActivityMemberEquityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BannerViewPager bannerViewDesc, RecyclerView rvMemberEquity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerViewDesc = bannerViewDesc;
        this.rvMemberEquity = rvMemberEquity;
    }
}
