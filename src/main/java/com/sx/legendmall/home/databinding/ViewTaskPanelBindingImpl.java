/*
 * Binds the view_task_panel layout from a single root view by mapping three ids to array slots 1
 * to 3 and casting them to the field types. The constructor fills the fields, clears the root's
 * plain tag, attaches this binding to the root, then calls invalidateAll to mark a rebind as due
 * and request it. Because the layout declares no variables, executeBindings does nothing but reset
 * the dirty flag. The flag is only touched under the object's lock.
 */
package com.sx.legendmall.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.legendmall.home.R;

/**
 * Concrete binding for view_task_panel; it has no variables, so bindings only clear the dirty flags.
 */
public class ViewTaskPanelBindingImpl extends ViewTaskPanelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * name_tv, desc_tv and task_container take slots 1, 2 and 3, the same order as the super
     * constructor's parameters.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.desc_tv, 2);
        sViewsWithIds.put(R.id.task_container, 3);
    }
    /**
     * Zero when bound and nonzero when a rebind is pending; it only ever holds -1, 0 or 1.
     */
    private long mDirtyFlags;

    public ViewTaskPanelBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Requests 4 slots: the root in slot 0 and the three id'd views in slots 1 to 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ViewTaskPanelBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (TextView) objArr[2], (LinearLayout) objArr[3]);
        // Short-lived: invalidateAll sets it to 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        ((View) objArr[0]).setTag(null);
        // The root's plain tag was cleared just above; setRootTag now attaches this binding to the
        // root, so it can be found from the view later.
        setRootTag(view);
        // Marks the binding dirty and schedules the first, empty rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flag completes the rebind.
        synchronized (this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
