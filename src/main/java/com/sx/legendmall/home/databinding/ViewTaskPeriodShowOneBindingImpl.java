/*
 * Binds the view_task_period_show_one layout, which is given as an array of root views, by mapping
 * four ids to slots 1 to 4 and casting them to the field types. The constructor uses views[0] as
 * the binding root, attaches this binding to every view in the array, then calls invalidateAll to
 * set the dirty flag and request a rebind. The layout has no variables, so executeBindings does
 * nothing but reset the flag. Flag reads and writes all happen under the object's own lock.
 */
package com.sx.legendmall.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.sx.legendmall.home.widget.RewardImageView;
import android.widget.TextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.legendmall.home.R;

/**
 * Concrete binding for view_task_period_show_one; it has no variables, so bindings only clear the dirty flags.
 */
public class ViewTaskPeriodShowOneBindingImpl extends ViewTaskPeriodShowOneBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * count_text, title_text, progress_bar and reward_image_view go to slots 1 to 4, in the super
     * constructor's parameter order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.count_text, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.reward_image_view, 4);
    }
    /**
     * Zero means bound and any other value means a rebind is pending.
     */
    private long mDirtyFlags;

    public ViewTaskPeriodShowOneBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
        // mapBindings searches all the given roots and returns 5 slots, one past the highest index
        // 4.
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 5, sIncludes, sViewsWithIds));
    }

    private ViewTaskPeriodShowOneBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] objArr) {
        // views[0] serves as the binding root; the views found in slots 1 to 4 may sit under any
        // of the roots.
        super(dataBindingComponent, views[0], 0, (TextView) objArr[1], (TextView) objArr[2], (ProgressBar) objArr[3], (RewardImageView) objArr[4]);
        // invalidateAll replaces this -1 with 1, so pending bindings are reported until the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        // Tags every root in the array with this binding, so any of them leads back to it.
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
