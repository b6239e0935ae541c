/*
 * Holds the title bar, RecyclerView and ViewPager2 of activity_honor_equity_detail as final
 * fields. The constructor sets them once from views that a subclass has already found in the
 * inflated tree.
 */
package com.sx.ixnodex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.ixnodex.R;

/** The binding of activity_honor_equity_detail: the views its screen reads. */
public abstract class ActivityHonorEquityDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.sx.baseui.titlebar.TitleBar titleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;

    /**
     * The view parameters follow slots 1 to 3 of ActivityHonorEquityDetailBindingImpl; their order
     * and types must match its casts.
     */
    protected ActivityHonorEquityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sx.baseui.titlebar.TitleBar titleBar, androidx.recyclerview.widget.RecyclerView list, androidx.viewpager2.widget.ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.list = list;
        this.pager = pager;
    }

    @NonNull
    public static ActivityHonorEquityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and without a DataBindingComponent. The module's mapper supplies an
        // ActivityHonorEquityDetailBindingImpl for this layout, which is why the cast holds.
        return ViewDataBinding.<ActivityHonorEquityDetailBinding>inflateInternal(inflater, R.layout.activity_honor_equity_detail, null, false, null);
    }
}
