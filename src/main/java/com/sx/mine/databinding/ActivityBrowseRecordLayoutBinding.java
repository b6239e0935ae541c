/*
 * Holds typed references to a browse-record screen: a back icon, a bottom bar, a list, a refresh
 * container, and clear, delete and edit text views. The protected constructor hands the component,
 * root and field count to ViewDataBinding and stores the views in public final fields, keeping the
 * sptr argument as refreshLayout; the llcontent argument is accepted but not stored.
 */
package com.sx.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.baseui.widget.SxTextView;
import com.sx.ui.refresh.RefreshLayout;

public abstract class ActivityBrowseRecordLayoutBinding extends ViewDataBinding {
  @NonNull public final ImageView backIv;

  @NonNull public final ConstraintLayout bottomLayout;

  @NonNull public final RecyclerView rvList;

  @NonNull public final RefreshLayout refreshLayout;

  @NonNull public final SxTextView tvClear;

  @NonNull public final SxTextView tvDelete;

  @NonNull public final SxTextView tvEdit;

  protected ActivityBrowseRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ConstraintLayout bottomLayout, ConstraintLayout llcontent,
      RecyclerView rvList, RefreshLayout sptr, SxTextView tvClear, SxTextView tvDelete,
      SxTextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.rvList = rvList;
    this.refreshLayout = sptr;
    this.tvClear = tvClear;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }
}
