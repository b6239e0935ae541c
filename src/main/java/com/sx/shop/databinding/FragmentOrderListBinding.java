/*
 * Holds the two views of fragment_order_list that carry ids, a RefreshLayout and a RecyclerView.
 * The subclass constructor sets both once.
 */
package com.sx.shop.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.ui.refresh.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_order_list.xml: the views it names by id. */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount goes to the base class as the count of observable fields; the subclass
     * passes 0 and the views in this order.
     */
    protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
