/*
 * Holds the six views of the knapsack pieces page as final fields, so fragment code reaches the
 * pager, arrows, hint, empty text and thumbnail list directly. A subclass finds the views in the
 * inflated tree and hands them to the protected constructor in a fixed order, and each one is
 * stored once and never reassigned.
 */
package com.sx.mdescort.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Data binding of the knapsack pieces page: the reward pager, its arrows and the thumbnails.
 */
public abstract class FragmentPieceBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView leftMoveIv;

  @NonNull
  public final ViewPager2 rewardVp;

  @NonNull
  public final ImageView rightMoveIv;

  @NonNull
  public final RecyclerView thumbnailRv;

  protected FragmentPieceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTv,
      TextView hintText,
      ImageView leftMoveIv,
      ViewPager2 rewardVp,
      ImageView rightMoveIv,
      RecyclerView thumbnailRv) {
    // The local field count is how many observables the subclass tracks; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
    this.hintText = hintText;
    this.leftMoveIv = leftMoveIv;
    this.rewardVp = rewardVp;
    this.rightMoveIv = rightMoveIv;
    this.thumbnailRv = thumbnailRv;
  }
}
