/*
 * Exposes four views of the view_task_period_show_many_item layout as typed, final fields: the
 * ConstraintLayout root, a RewardImageView, a circle image and a count text. Both inflate methods
 * go through ViewDataBinding.inflateInternal with the default binding component.
 * ViewTaskPeriodShowManyItemBindingImpl takes the root view from the root slot and the other three
 * views from the slots that their ids map to. Field names differ from the ids in the layout, so a
 * search in the layout XML must use iv_reward, iv_circle and tv_require_count.
 */
package com.sx.legendmall.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sx.legendmall.home.R;
import com.sx.legendmall.home.widget.RewardImageView;

/** Binding for view_task_period_show_many_item: the views that its screen binds, found by id. */
public abstract class ViewTaskPeriodShowManyItemBinding extends ViewDataBinding {
    /**
     * Filled from slot 0, so it is the layout's root view and the same object as
     * binding.getRoot().
     */
    @NonNull
    public final ConstraintLayout itemRoot;

    /**
     * Typed as the module's own RewardImageView, so callers may use that widget's methods
     * directly.
     */
    @NonNull
    public final RewardImageView rewardImageView;

    @NonNull
    public final ImageView circleView;

    @NonNull
    public final TextView requireCountText;

    /**
     * Parameter order has to match the subclass: root first, then the views from slots 2, 3 and 4.
     */
    protected ViewTaskPeriodShowManyItemBinding(@Nullable Object bindingComponent, View root, int localFieldCount, ConstraintLayout itemRoot, RewardImageView rewardImageView, ImageView circleView, TextView requireCountText) {
        super(bindingComponent, root, localFieldCount);
        this.itemRoot = itemRoot;
        this.rewardImageView = rewardImageView;
        this.circleView = circleView;
        this.requireCountText = requireCountText;
    }

    @NonNull
    public static ViewTaskPeriodShowManyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_task_period_show_many_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskPeriodShowManyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_task_period_show_many_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
