/*
 * Holds the views of the share screen: the share button, two TabShareView tabs, the title bar, the
 * copy and save texts and a ViewPager2. DistributionActivityShareBindingImpl passes them in
 * through the protected constructor.
 */
package com.sx.distribution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sx.baseui.titlebar.TitleBar;
import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.view.ShapeButton;
import com.sx.distribution.widget.TabShareView;

/**
 * 分享
 */
public abstract class DistributionActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnShare;

  @NonNull
  public final TabShareView tabShareCircle;

  @NonNull
  public final TabShareView tabShareFriend;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SxTextView tvCopyContent;

  @NonNull
  public final SxTextView tvOnlyCopyPassword;

  @NonNull
  public final SxTextView tvSavePic;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters come in name order, not in slot order, so the Impl must match each one to its slot.
   * After the super call, each kept view is assigned once to its final field, and tabShareFirend
   * is stored as tabShareFriend.
   */
  protected DistributionActivityShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnShare, TabShareView tabShareCircle,
      TabShareView tabShareFirend, TitleBar titleBar, SxTextView tvCopyContent,
      SxTextView tvOnlyCopyPassword, SxTextView tvSavePic, View vLine1, View vLine2,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.tabShareCircle = tabShareCircle;
    this.tabShareFriend = tabShareFirend;
    this.titleBar = titleBar;
    this.tvCopyContent = tvCopyContent;
    this.tvOnlyCopyPassword = tvOnlyCopyPassword;
    this.tvSavePic = tvSavePic;
    this.viewPager = viewPager;
  }
}
