/*
 * Holds the escort home fragment's eight image views and two text views as final fields, fixed for
 * the life of the binding. Nothing here inflates a layout. The concrete binding maps the views
 * from the root and passes them to this constructor.
 */
package com.sx.mdescort.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the escort home fragment: the title, score and yuanbao, and the dialog buttons.
 */
public abstract class FragmentEscortHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animIv;

  @NonNull
  public final ImageView experienceIv;

  @NonNull
  public final ImageView knapsackIv;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final ImageView peopleIv;

  @NonNull
  public final ImageView rankIv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final ImageView tileIv;

  @NonNull
  public final ImageView topBgIv;

  @NonNull
  public final TextView yuanbaoTv;

  /**
   * Parameters run alphabetically by field, the same order in which the concrete binding casts
   * slots 1 to 10, so a new view changes both lists.
   */
  protected FragmentEscortHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animIv,
      ImageView experienceIv,
      ImageView knapsackIv,
      ImageView msgIv,
      ImageView peopleIv,
      ImageView rankIv,
      TextView scoreTv,
      ImageView tileIv,
      ImageView topBgIv,
      TextView yuanbaoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animIv = animIv;
    this.experienceIv = experienceIv;
    this.knapsackIv = knapsackIv;
    this.msgIv = msgIv;
    this.peopleIv = peopleIv;
    this.rankIv = rankIv;
    this.scoreTv = scoreTv;
    this.tileIv = tileIv;
    this.topBgIv = topBgIv;
    this.yuanbaoTv = yuanbaoTv;
  }
}
