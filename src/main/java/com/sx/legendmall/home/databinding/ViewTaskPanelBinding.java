/*
 * Holds the three views of the view_task_panel layout, two texts and a LinearLayout container, as
 * typed, final fields. Instances come from two inflate methods that both use
 * ViewDataBinding.inflateInternal with the default binding component. ViewTaskPanelBindingImpl
 * then fills the fields through the protected constructor.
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

/** Binding for view_task_panel: the views that its screen binds, found by id. */
public abstract class ViewTaskPanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView descTv;

    /**
     * Declared as a LinearLayout, so child views added here by the caller are laid out in a single
     * row or column.
     */
    @NonNull
    public final LinearLayout taskContainer;

    /**
     * nameTv and descTv share a type, so swapping them in the subclass's call would compile and
     * still bind the wrong text views.
     */
    protected ViewTaskPanelBinding(@Nullable Object bindingComponent, View root, int localFieldCount, TextView nameTv, TextView descTv, LinearLayout taskContainer) {
        super(bindingComponent, root, localFieldCount);
        this.nameTv = nameTv;
        this.descTv = descTv;
        this.taskContainer = taskContainer;
    }

    @NonNull
    public static ViewTaskPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_task_panel, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTaskPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_task_panel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
