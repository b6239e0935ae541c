/*
 * Connects the task-center layout to its one bound view, a RecyclerView. The public constructor
 * has the library walk the inflated tree into a two-slot array, and the private one passes slot 1
 * to the base class. After that, the dirty flag only moves between 1 (a rebind is pending) and 0
 * (bound).
 */
package com.sx.legendmall.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.legendmall.home.R;

/**
 * Concrete binding for activity_task_center; it has no variables, so bindings only clear the dirty flags.
 */
public class ActivityTaskCenterBindingImpl extends ActivityTaskCenterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with this id is placed in slot 1 of the mapped array; slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.rv_task, 1);
    }
    private long mDirtyFlags;

    public ActivityTaskCenterBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 2 is one root slot plus one id slot, so it must grow with every id added to
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ActivityTaskCenterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never has work
        // to do.
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[1]);
        this.mDirtyFlags = -1L;
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        // Overwrites the -1 just set with flag 1 and schedules the first executeBindings, so
        // hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding clean; the lock pairs with the
            // one in invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // With no observed fields, no change notice ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        return true;
    }
}
