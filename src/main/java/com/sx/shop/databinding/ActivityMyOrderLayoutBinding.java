/*
 * Declares the my-order screen's binding type, exposing its SxTabLayout and ViewPager2 as public
 * final fields. The constructor forwards component, root and field count to ViewDataBinding, then
 * stores both views.
 */
package com.sx.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sx.ui.tablayout.SxTabLayout;

public abstract class ActivityMyOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SxTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpage;

  protected ActivityMyOrderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SxTabLayout tabLayout, ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpage = viewpage;
  }
}
