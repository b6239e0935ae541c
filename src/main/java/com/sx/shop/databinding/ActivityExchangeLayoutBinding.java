/*
 * Keeps the exchange layout's month text, refresh layout and RecyclerView as final fields. The
 * protected constructor sets them once, after ViewDataBinding is built.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.ui.refresh.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_exchange_layout.xml: the views it names by id. */
public abstract class ActivityExchangeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView yearAndMonthText;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView exRv;

    /**
     * The three views have distinct types, so passing them out of order fails to compile rather
     * than wiring the wrong view.
     */
    protected ActivityExchangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView yearAndMonthText, RefreshLayout refreshLayout, RecyclerView exRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.yearAndMonthText = yearAndMonthText;
        this.refreshLayout = refreshLayout;
        this.exRv = exRv;
    }
}
