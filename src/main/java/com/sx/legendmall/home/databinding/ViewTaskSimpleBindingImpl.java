/*
 * Builds the view_task_simple binding from an array of root views. The public constructor has
 * mapBindings fill a six-slot array by id. The private one casts slots 1 to 5 into the base
 * fields, tags every root and requests a first rebind. From then until executeBindings runs and
 * zeroes mDirtyFlags, hasPendingBindings reports true.
 */
package com.sx.legendmall.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.legendmall.home.R;

/**
 * Concrete binding for view_task_simple; it has no variables, so bindings only clear the dirty flags.
 */
public class ViewTaskSimpleBindingImpl extends ViewTaskSimpleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_task_icon, 1);
        sViewsWithIds.put(R.id.content_text, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.desc_tv, 4);
        sViewsWithIds.put(R.id.btn_task, 5);
    }
    private long mDirtyFlags;

    public ViewTaskSimpleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
        // 6 is the root slot plus the five ids above.
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 6, sIncludes, sViewsWithIds));
    }

    private ViewTaskSimpleBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] objArr) {
        super(dataBindingComponent, views[0], 0, (ImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4], (ShapeTextView) objArr[5]);
        this.mDirtyFlags = -1L;
        // Stores this binding on every root view in the array, not only on views[0].
        setRootTag(views);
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
            this.mDirtyFlags = 1L;
        }
        // The rebind is scheduled, not run here, so the flag stays 1 until that pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // No variables exist; any id is reported as handled and the value is dropped.
        return true;
    }
}
