/*
 * Declares a data-binding type whose one exposed view is a RecyclerView. A subclass supplies that
 * view through the protected constructor, and the final field keeps it fixed from then on.
 */
package com.sx.mdlottery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentExtractByCoinRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentExtractByCoinRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
