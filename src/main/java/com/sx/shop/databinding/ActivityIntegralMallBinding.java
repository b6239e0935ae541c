/*
 * Holds the integral mall's views as final fields: a detail button frame, a tab layout, a points
 * text and a product pager. The protected constructor assigns them once, after ViewDataBinding is
 * built.
 */
package com.sx.shop.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.layout.ShapeFrameLayout;
import com.sx.ui.tablayout.SxTabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_integral_mall.xml: the views it names by id. */
public abstract class ActivityIntegralMallBinding extends ViewDataBinding {
    @NonNull
    public final ShapeFrameLayout btnIntegralDetail;

    @NonNull
    public final SxTabLayout tabLayout;

    @NonNull
    public final SxTextView tvMyIntegral;

    @NonNull
    public final ViewPager2 vpProducts;

    /**
     * Each view has its own type, so arguments passed out of order fail to compile. The field
     * count goes to ViewDataBinding unchanged.
     */
    protected ActivityIntegralMallBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeFrameLayout btnIntegralDetail, SxTabLayout tabLayout, SxTextView tvMyIntegral, ViewPager2 vpProducts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnIntegralDetail = btnIntegralDetail;
        this.tabLayout = tabLayout;
        this.tvMyIntegral = tvMyIntegral;
        this.vpProducts = vpProducts;
    }
}
