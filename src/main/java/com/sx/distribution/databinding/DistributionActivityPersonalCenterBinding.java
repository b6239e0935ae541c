/*
 * Holds the views of the personal center screen that other code reads once the layout is set up:
 * the level groups, background image, level progress bar, refresh container and the level and
 * balance texts. The class is abstract, and DistributionActivityPersonalCenterBindingImpl finds
 * each view and passes it to the constructor. The constructor stores each view once in a final
 * field. Every stored view is marked @NonNull, so callers can use the fields without null checks.
 */
package com.sx.distribution.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.ui.refresh.RefreshLayout;

/**
 * 个人中心
 */
public abstract class DistributionActivityPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final Group groupCurrentLevel;

  @NonNull
  public final Group groupMaxLevel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ProgressBar progressLevel;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final SxTextView tvCurrentLevel;

  @NonNull
  public final SxTextView tvCurrentLevelTitle;

  @NonNull
  public final SxTextView tvLevelDifference;

  @NonNull
  public final SxTextView tvLevelName;

  @NonNull
  public final SxTextView tvMaxLevelDifference;

  @NonNull
  public final SxTextView tvNextLevel;

  @NonNull
  public final SxTextView tvYuanBao;

  /**
   * Receives every view in one call, together with the binding component, the root and the count
   * of observed fields for ViewDataBinding. The super call must run first, and each kept view is
   * then assigned exactly once, since all fields are final.
   */
  protected DistributionActivityPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupCurrentLevel, Group groupMaxLevel, ImageView ivBg,
      ImageView ivMaxLevel, ProgressBar progressLevel, RefreshLayout refreshLayout,
      SxTextView tvCurrentLevel, SxTextView tvCurrentLevelTitle, SxTextView tvLevelContent,
      SxTextView tvLevelDifference, SxTextView tvLevelName, SxTextView tvLevelTitle,
      SxTextView tvMaxLevel, SxTextView tvMaxLevelDifference, SxTextView tvNextLevel,
      SxTextView tvYuanBao, SxTextView tvYuanBaoQuestionContent,
      SxTextView tvYuanBaoQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCurrentLevel = groupCurrentLevel;
    this.groupMaxLevel = groupMaxLevel;
    this.ivBg = ivBg;
    this.progressLevel = progressLevel;
    this.refreshLayout = refreshLayout;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvCurrentLevelTitle = tvCurrentLevelTitle;
    this.tvLevelDifference = tvLevelDifference;
    this.tvLevelName = tvLevelName;
    this.tvMaxLevelDifference = tvMaxLevelDifference;
    this.tvNextLevel = tvNextLevel;
    this.tvYuanBao = tvYuanBao;
  }
}
