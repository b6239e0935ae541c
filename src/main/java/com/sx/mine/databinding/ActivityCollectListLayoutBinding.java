/*
 * Holds typed references to a collection list screen: two groups, two image views, two recycler
 * lists, a refresh container, several text views and a shape view. The protected constructor
 * passes the component, root and field count to ViewDataBinding and stores the views in public
 * final fields whose names differ from its parameter names.
 */
package com.sx.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.baseui.widget.shape.view.ShapeView;
import com.sx.ui.refresh.RefreshLayout;

public abstract class ActivityCollectListLayoutBinding extends ViewDataBinding {
  @NonNull public final Group groupOne;

  @NonNull public final Group groupTwo;

  @NonNull public final ImageView imageViewFirst;

  @NonNull public final ImageView imageViewSecond;

  @NonNull public final RecyclerView recyclerViewFirst;

  @NonNull public final RecyclerView recyclerViewSecond;

  @NonNull public final RefreshLayout refreshLayout;

  @NonNull public final SxTextView textViewFirst;

  @NonNull public final SxTextView textViewSecond;

  @NonNull public final ShapeTextView shapeTextView;

  @NonNull public final SxTextView textViewThird;

  @NonNull public final SxTextView textViewFourth;

  @NonNull public final ShapeView shapeView;

  /**
   * Parameters map to fields as follows: ivRefresh and ivSearch become imageViewFirst and
   * imageViewSecond, rvList and rvProductList become the two recycler fields, and textView3 and
   * textView4 become textViewFirst and textViewSecond. tv_clear becomes shapeTextView, tv_delete
   * textViewThird, tv_title textViewFourth and viewSearchLayout shapeView; ivBack, ivSetting,
   * tv_edit and ivEdit are not stored.
   */
  protected ActivityCollectListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupOne, Group groupTwo, ImageView ivBack,
      ImageView ivRefresh, ImageView ivSearch, ImageView ivSetting, RecyclerView rvList,
      RecyclerView rvProductList, RefreshLayout sptr, SxTextView textView3, SxTextView textView4,
      ShapeTextView tv_clear, SxTextView tv_delete, SxTextView tv_edit, SxTextView tv_title,
      ImageView ivEdit, ShapeView viewSearchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.imageViewFirst = ivRefresh;
    this.imageViewSecond = ivSearch;
    this.recyclerViewFirst = rvList;
    this.recyclerViewSecond = rvProductList;
    this.refreshLayout = sptr;
    this.textViewFirst = textView3;
    this.textViewSecond = textView4;
    this.shapeTextView = tv_clear;
    this.textViewThird = tv_delete;
    this.textViewFourth = tv_title;
    this.shapeView = viewSearchLayout;
  }
}
