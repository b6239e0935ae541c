/*
 * Exposes final references to the bill screen's title bar, screening container and its text, tab
 * strip and pager. A subclass supplies them once at construction, and callers use them directly.
 */
package com.sx.distribution.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.sx.baseui.titlebar.TitleBar;
import com.sx.ui.tablayout.SxTabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DistributionActivityBillBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final FrameLayout flScreen;

    @NonNull
    public final TextView screenText;

    @NonNull
    public final SxTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The subclass passes views in this order: titleBar is slot 1 and viewPager is slot 5. The
     * order must match the assignments, or a view lands behind the wrong name.
     */
    protected DistributionActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar, FrameLayout flScreen, TextView screenText, SxTabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.flScreen = flScreen;
        this.screenText = screenText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
