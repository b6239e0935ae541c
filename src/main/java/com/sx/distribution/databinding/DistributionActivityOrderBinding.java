/*
 * Exposes the order screen's tab strip and pager as final fields, set once by a subclass from the
 * inflated layout.
 */
package com.sx.distribution.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.sx.ui.tablayout.SxTabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DistributionActivityOrderBinding extends ViewDataBinding {
    @NonNull
    public final SxTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * tabLayout comes from slot 1 and viewPager from slot 2 of the subclass's array.
     */
    protected DistributionActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, SxTabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
