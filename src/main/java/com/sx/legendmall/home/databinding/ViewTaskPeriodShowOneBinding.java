/*
 * Exposes four views of the view_task_period_show_one layout, two texts, a ProgressBar and a
 * RewardImageView, as typed, final fields. The layout may have several top-level views, and
 * ViewTaskPeriodShowOneBindingImpl gathers the views from all of them before passing them to the
 * protected constructor. Both inflate methods use ViewDataBinding.inflateInternal with the default
 * binding component. Progress, count and reward values are not bound by the layout, so the caller
 * sets them on these fields.
 */
package com.sx.legendmall.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sx.legendmall.home.R;
import com.sx.legendmall.home.widget.RewardImageView;

/** Binding for view_task_period_show_one: the views that its screen binds, found by id. */
public abstract class ViewTaskPeriodShowOneBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as the module's RewardImageView, so that widget's own methods are available without a
     * cast.
     */
    @NonNull
    public final RewardImageView rewardImageView;

    /**
     * countText and titleText share a type, so the subclass must pass slot 1 and then slot 2, or
     * the two texts swap silently.
     */
    protected ViewTaskPeriodShowOneBinding(@Nullable Object bindingComponent, View root, int localFieldCount, TextView countText, TextView titleText, ProgressBar progressBar, RewardImageView rewardImageView) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.rewardImageView = rewardImageView;
    }

    @NonNull
    public static ViewTaskPeriodShowOneBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_task_period_show_one, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskPeriodShowOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_task_period_show_one, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
