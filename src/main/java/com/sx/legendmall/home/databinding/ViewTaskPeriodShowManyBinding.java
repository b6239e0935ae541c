/*
 * Exposes the five views of the view_task_period_show_many layout as typed, final fields: an icon,
 * a title, a ShapeTextView button, a ProgressBar and a FrameLayout. The layout may have more than
 * one top-level view, and ViewTaskPeriodShowManyBindingImpl collects the views from all of them
 * before passing them to the protected constructor. Both inflate methods call
 * ViewDataBinding.inflateInternal with this layout and the default binding component. The layout
 * has no data variables, so progress values, text and click listeners are all set on the fields by
 * the caller.
 */
package com.sx.legendmall.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.legendmall.home.R;

/** Binding for view_task_period_show_many: the views that its screen binds, found by id. */
public abstract class ViewTaskPeriodShowManyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTaskIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as ShapeTextView from com.sx.baseui, so callers may use that class's own methods and
     * not only those of TextView.
     */
    @NonNull
    public final ShapeTextView btnTask;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The binding adds nothing to this FrameLayout; any children come from the layout or the
     * caller.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The order of parameters must match the casts in the subclass, which take them from slots 1
     * to 5.
     */
    protected ViewTaskPeriodShowManyBinding(@Nullable Object bindingComponent, View root, int localFieldCount, ImageView ivTaskIcon, TextView titleText, ShapeTextView btnTask, ProgressBar progressBar, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.ivTaskIcon = ivTaskIcon;
        this.titleText = titleText;
        this.btnTask = btnTask;
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static ViewTaskPeriodShowManyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_task_period_show_many, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskPeriodShowManyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_task_period_show_many, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
