/*
 * Holds the integral layout's points text, tab layout and ViewPager2 as final fields. The
 * protected constructor assigns them once, after ViewDataBinding is built.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.sx.ui.tablayout.SxTabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_integral_layout.xml: the views it names by id. */
public abstract class ActivityIntegralLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView integralText;

    @NonNull
    public final SxTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The three views have distinct types, so an out-of-order call fails to compile.
     */
    protected ActivityIntegralLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView integralText, SxTabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.integralText = integralText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
