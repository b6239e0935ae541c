/*
 * Base binding for the product reward page. It holds a FrameLayout around the status tabs, the
 * material TabLayout and the product RecyclerView. The subclass passes them in that order, and
 * every field is final, so they stay fixed for the binding's lifetime.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the product rewards: the status tabs and the list.
 */
public abstract class FragmentRewardProductBinding extends ViewDataBinding {
  @NonNull public final android.widget.FrameLayout tabView;

  @NonNull public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull public final androidx.recyclerview.widget.RecyclerView productsRv;

  protected FragmentRewardProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout tabView, com.google.android.material.tabs.TabLayout tabLayout, androidx.recyclerview.widget.RecyclerView productsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabView = tabView;
    this.tabLayout = tabLayout;
    this.productsRv = productsRv;
  }
}
