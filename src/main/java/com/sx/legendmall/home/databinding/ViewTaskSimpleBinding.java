/*
 * Gives typed access to the view_task_simple layout's icon, three text views and shaped button,
 * each stored once as a final field. Both static inflate methods go through
 * ViewDataBinding.inflateInternal with the default binding component. That call builds the
 * concrete binding, and its constructor supplies these views.
 */
package com.sx.legendmall.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.legendmall.home.R;

/** Binding for view_task_simple: the views that its screen binds, found by id. */
public abstract class ViewTaskSimpleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTaskIcon;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final ShapeTextView btnTask;

    /**
     * Views arrive in the order the concrete binding casts its mapped slots 1 to 5, so this list
     * and that cast order must change together.
     */
    protected ViewTaskSimpleBinding(@Nullable Object bindingComponent, View root, int localFieldCount, ImageView ivTaskIcon, TextView contentText, TextView titleText, TextView descTv, ShapeTextView btnTask) {
        super(bindingComponent, root, localFieldCount);
        this.ivTaskIcon = ivTaskIcon;
        this.contentText = contentText;
        this.titleText = titleText;
        this.descTv = descTv;
        this.btnTask = btnTask;
    }

    @NonNull
    public static ViewTaskSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_task_simple, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_task_simple, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
