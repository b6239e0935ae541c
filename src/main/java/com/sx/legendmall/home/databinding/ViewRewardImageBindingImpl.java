/*
 * Binds the view_reward_image layout, which may have more than one top-level view, by mapping view
 * ids to array slots and pulling the five image views out of the filled array. The constructor
 * finds the views, tags every root with this binding, then calls invalidateAll, which sets the
 * dirty flag and asks the framework for a rebind. The layout declares no variables, so
 * executeBindings only clears the flag again. Every read and write of the flag happens under the
 * object's own lock, so a call from another thread cannot interleave with a rebind.
 */
package com.sx.legendmall.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.legendmall.home.R;

/**
 * Concrete binding for view_reward_image; it has no variables, so bindings only clear the dirty flags.
 */
public class ViewRewardImageBindingImpl extends ViewRewardImageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot: mapBindings stores the view with that id at the matching index, so
     * first_shape fills slot 1 and reward_group fills slot 5, which matches the cast order in the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.first_shape, 1);
        sViewsWithIds.put(R.id.first_image, 2);
        sViewsWithIds.put(R.id.second_image, 3);
        sViewsWithIds.put(R.id.fourth_image, 4);
        sViewsWithIds.put(R.id.reward_group, 5);
    }
    /**
     * Zero means no rebind is pending and any other value means one is due; only bit 1 is ever set
     * after construction.
     */
    private long mDirtyFlags;

    /**
     * Takes an array of root views; mapBindings searches all of them and returns 6 slots, one more
     * than the highest index (5) in sViewsWithIds.
     */
    public ViewRewardImageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] views) {
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 6, sIncludes, sViewsWithIds));
    }

    private ViewRewardImageBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] objArr) {
        // views[0] becomes the binding's root, and a local field count of 0 means no observable
        // fields are tracked.
        super(dataBindingComponent, views[0], 0, (ImageView) objArr[1], (ImageView) objArr[2], (ImageView) objArr[3], (ImageView) objArr[4], (ImageView) objArr[5]);
        // The -1 is replaced by 1 in invalidateAll two calls later, so hasPendingBindings reports
        // true from construction until the first executeBindings.
        this.mDirtyFlags = -1L;
        // Attaches this binding to every root view in the array, not only views[0].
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
