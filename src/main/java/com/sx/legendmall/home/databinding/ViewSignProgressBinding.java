/*
 * Wraps the view_sign_progress layout, whose only view with an id is a RecyclerView, in a binding
 * with one final field. Both inflate methods call ViewDataBinding.inflateInternal with this layout
 * and the default binding component. ViewSignProgressBindingImpl then locates the list and passes
 * it to the protected constructor.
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

/** Binding for view_sign_progress: the views that its screen binds, found by id. */
public abstract class ViewSignProgressBinding extends ViewDataBinding {
    /**
     * The binding assigns no adapter or layout manager to this list; the owner of the binding has
     * to set them.
     */
    @NonNull
    public final RecyclerView progressRecycler;

    /**
     * The single view parameter arrives from slot 1 of the array the subclass builds.
     */
    protected ViewSignProgressBinding(@Nullable Object bindingComponent, View root, int localFieldCount, RecyclerView progressRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.progressRecycler = progressRecycler;
    }

    @NonNull
    public static ViewSignProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_sign_progress, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSignProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_sign_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
