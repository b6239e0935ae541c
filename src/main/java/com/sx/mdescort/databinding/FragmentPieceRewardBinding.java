/*
 * Holds the views of one piece reward page as final fields: the full picture, nine separate
 * ImageViews numbered 1 to 9, the reward list, the name text and the claim text. A subclass finds
 * the views and passes them to the protected constructor, which stores each one once. Nothing here
 * binds data or reacts to changes.
 */
package com.sx.mdescort.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.baseui.widget.StrokeTextView;
import com.sx.baseui.widget.SxTextView;

/**
 * Data binding of one piece reward page: its picture, the nine piece marks, rewards and the claim button.
 */
public abstract class FragmentPieceRewardBinding extends ViewDataBinding {
  @NonNull
  public final StrokeTextView getRewardTv;

  @NonNull
  public final TextView hintTv;

  /**
   * The nine ImageViews are distinct fields rather than an array, so code acting on all of them
   * has to name each one in order.
   */
  @NonNull
  public final ImageView newAnim1Iv;

  @NonNull
  public final ImageView newAnim2Iv;

  @NonNull
  public final ImageView newAnim3Iv;

  @NonNull
  public final ImageView newAnim4Iv;

  @NonNull
  public final ImageView newAnim5Iv;

  @NonNull
  public final ImageView newAnim6Iv;

  @NonNull
  public final ImageView newAnim7Iv;

  @NonNull
  public final ImageView newAnim8Iv;

  @NonNull
  public final ImageView newAnim9Iv;

  @NonNull
  public final ImageView fullPicIv;

  @NonNull
  public final RecyclerView rewardRecyclerView;

  @NonNull
  public final SxTextView nameTv;

  /**
   * Parameters are positional and ten of them share the ImageView type, so swapping two arguments
   * still compiles but assigns the wrong view.
   */
  protected FragmentPieceRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrokeTextView getRewardTv,
      TextView hintTv,
      ImageView newAnim1Iv,
      ImageView newAnim2Iv,
      ImageView newAnim3Iv,
      ImageView newAnim4Iv,
      ImageView newAnim5Iv,
      ImageView newAnim6Iv,
      ImageView newAnim7Iv,
      ImageView newAnim8Iv,
      ImageView newAnim9Iv,
      ImageView fullPicIv,
      RecyclerView rewardRecyclerView,
      SxTextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getRewardTv = getRewardTv;
    this.hintTv = hintTv;
    this.newAnim1Iv = newAnim1Iv;
    this.newAnim2Iv = newAnim2Iv;
    this.newAnim3Iv = newAnim3Iv;
    this.newAnim4Iv = newAnim4Iv;
    this.newAnim5Iv = newAnim5Iv;
    this.newAnim6Iv = newAnim6Iv;
    this.newAnim7Iv = newAnim7Iv;
    this.newAnim8Iv = newAnim8Iv;
    this.newAnim9Iv = newAnim9Iv;
    this.fullPicIv = fullPicIv;
    this.rewardRecyclerView = rewardRecyclerView;
    this.nameTv = nameTv;
  }
}
