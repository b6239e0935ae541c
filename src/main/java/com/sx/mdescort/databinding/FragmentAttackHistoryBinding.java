/*
 * Declares the abstract data-binding base for the attack history layout, holding its RecyclerView
 * and name TextView. Subclasses pass the binding component, root and observed-field count on to
 * ViewDataBinding, together with the views found in the layout.
 */
package com.sx.mdescort.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAttackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attackHistoryRv;

  @NonNull
  public final TextView nameTv;

  protected FragmentAttackHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView attackHistoryRv, TextView nameTv, ImageView revengeIv,
      LinearLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attackHistoryRv = attackHistoryRv;
    this.nameTv = nameTv;
  }
}
