/*
 * Holds the YuanBao detail layout's text, tab layout and ViewPager2 as final fields. The protected
 * constructor assigns them once, after ViewDataBinding is built.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.sx.ui.tablayout.SxTabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_yuan_bao_detail.xml: the views it names by id. */
public abstract class ActivityYuanBaoDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvYuanBao;

    @NonNull
    public final SxTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Views must be passed as text, tabs, then pager; their distinct types make a wrong order a
     * compile error.
     */
    protected ActivityYuanBaoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvYuanBao, SxTabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvYuanBao = tvYuanBao;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
