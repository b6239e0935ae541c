/*
 * Implements the base frame binding with nothing to bind. Construction finds the views, marks the
 * binding dirty and asks for a rebind, and each rebind only resets the dirty flags.
 */
package com.sx.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.core.R;

/**
 * Concrete binding for f_base; it has no variables, so bindings only clear the dirty flags.
 */
public class FBaseBindingImpl extends FBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.child_content, 1);
    }

    public FBaseBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private FBaseBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // localFieldCount 0 means there are no observable fields, so onFieldChange never has a
        // change to report.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[1]);
        this.mDirtyFlags = -1L;
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
            // A set flag makes hasPendingBindings true until executeBindings clears it.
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
