/*
 * Exposes two views of the view_task_period_show_many_current layout, a LinearLayout named
 * itemRoot and a count text, as typed, final fields. Instances are made through two inflate
 * methods that both call ViewDataBinding.inflateInternal with the default binding component.
 * ViewTaskPeriodShowManyCurrentBindingImpl passes the root view itself as itemRoot.
 */
package com.sx.legendmall.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sx.legendmall.home.R;

/** Binding for view_task_period_show_many_current: the views that its screen binds, found by id. */
public abstract class ViewTaskPeriodShowManyCurrentBinding extends ViewDataBinding {
    /**
     * Filled from slot 0 of the subclass's array, so this is the layout's root view and the same
     * object as binding.getRoot().
     */
    @NonNull
    public final LinearLayout itemRoot;

    @NonNull
    public final TextView countText;

    /**
     * Parameters must stay in the order the subclass supplies them: the root first, then the count
     * text.
     */
    protected ViewTaskPeriodShowManyCurrentBinding(@Nullable Object bindingComponent, View root, int localFieldCount, LinearLayout itemRoot, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.itemRoot = itemRoot;
        this.countText = countText;
    }

    @NonNull
    public static ViewTaskPeriodShowManyCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_task_period_show_many_current, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskPeriodShowManyCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_task_period_show_many_current, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
