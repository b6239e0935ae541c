/*
 * Exposes the task center layout's RecyclerView as rvTask, set once through the constructor by a
 * subclass. The inflate overloads build the layout with the default DataBindingComponent, either
 * detached or under a given parent.
 */
package com.sx.legendmall.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.legendmall.home.R;

/** Binding for activity_task_center: the views that its screen binds, found by id. */
public abstract class ActivityTaskCenterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTask;

    protected ActivityTaskCenterBinding(@Nullable Object bindingComponent, View root, int localFieldCount, RecyclerView rvTask) {
        super(bindingComponent, root, localFieldCount);
        this.rvTask = rvTask;
    }

    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and nothing attached; the caller places getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_center, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A given parent resolves the root's layout params; attachToRoot true also adds the root
        // to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
