/*
 * Holds typed references to a collected-card screen's card list and its refresh container; the
 * protected constructor passes the component, root and field count to ViewDataBinding and keeps
 * the sptr argument as refreshLayout.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.ui.refresh.RefreshLayout;

public abstract class ActivityCollectCardLayoutBinding extends ViewDataBinding {
  @NonNull public final RecyclerView rvCard;

  @NonNull public final RefreshLayout refreshLayout;

  protected ActivityCollectCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCard, RefreshLayout sptr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCard = rvCard;
    this.refreshLayout = sptr;
  }
}
