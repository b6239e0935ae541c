/*
 * Binds the view_task_period_show_many layout, which is handed over as an array of root views, by
 * mapping five ids to array slots and casting each slot to its field type. The constructor uses
 * views[0] as the binding root, attaches this binding to every root in the array, then calls
 * invalidateAll to set the dirty flag and request a rebind. The layout declares no variables, so
 * executeBindings only resets the flag, and hasPendingBindings reports whether a rebind is still
 * due. The object's lock guards every access to the flag.
 */
package com.sx.legendmall.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import android.widget.TextView;
import android.widget.ProgressBar;
import android.widget.ImageView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.legendmall.home.R;

/**
 * Concrete binding for view_task_period_show_many; it has no variables, so bindings only clear the dirty flags.
 */
public class ViewTaskPeriodShowManyBindingImpl extends ViewTaskPeriodShowManyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_task_icon, title_text, btn_task, progress_bar and frame_layout go to slots 1 to 5, in the
     * order the super constructor takes them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_task_icon, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.btn_task, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.frame_layout, 5);
    }
    /**
     * Zero means nothing pending and any other value means a rebind is due.
     */
    private long mDirtyFlags;

    public ViewTaskPeriodShowManyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
        // mapBindings searches every view in the array and returns 6 slots, one past the highest
        // index 5.
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 6, sIncludes, sViewsWithIds));
    }

    private ViewTaskPeriodShowManyBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] objArr) {
        // views[0] is used as the root even though several roots were passed; the other roots are
        // reached only through the slot lookup and the tags.
        super(dataBindingComponent, views[0], 0, (ImageView) objArr[1], (TextView) objArr[2], (ShapeTextView) objArr[3], (ProgressBar) objArr[4], (FrameLayout) objArr[5]);
        // invalidateAll replaces this -1 with 1 right away, so the binding reports pending work
        // until its first executeBindings.
        this.mDirtyFlags = -1L;
        // Attaches the binding to each root view in the array, so it can be looked up from any of
        // them.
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
