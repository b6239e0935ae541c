/*
 * Holds final references to the income screen's refresh container, three value texts, the
 * screening container with its text, and the statistics list. A subclass assigns them once from
 * the inflated layout; callers then write values into them directly.
 */
package com.sx.distribution.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.ui.refresh.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DistributionActivityIncomeBinding extends ViewDataBinding {
    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final TextView yuanBao;

    @NonNull
    public final TextView monthIncomeValue;

    @NonNull
    public final TextView lastMonthIncomeValue;

    @NonNull
    public final FrameLayout flScreen;

    @NonNull
    public final TextView screenText;

    @NonNull
    public final RecyclerView statisticsList;

    /**
     * Order matters: yuanBao, monthIncomeValue and lastMonthIncomeValue are adjacent TextViews, so
     * swapping them compiles but shows each figure in the wrong place.
     */
    protected DistributionActivityIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshLayout refreshLayout, TextView yuanBao, TextView monthIncomeValue, TextView lastMonthIncomeValue, FrameLayout flScreen, TextView screenText, RecyclerView statisticsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.yuanBao = yuanBao;
        this.monthIncomeValue = monthIncomeValue;
        this.lastMonthIncomeValue = lastMonthIncomeValue;
        this.flScreen = flScreen;
        this.screenText = screenText;
        this.statisticsList = statisticsList;
    }
}
