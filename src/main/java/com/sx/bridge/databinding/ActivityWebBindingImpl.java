/*
 * Binds the web screen's layout, which has no variables. The constructor gathers the root frame,
 * the progress bar and the web view through mapBindings. The dirty flags only record whether a
 * rebind is pending: invalidateAll sets them and asks for a rebind, and executeBindings clears
 * them because there is nothing to bind.
 */
package com.sx.bridge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.bridge.R;
import com.sx.bridge.webView.SxWebView;

/**
 * Concrete binding for its layout; it has no variables, so bindings only clear the dirty flags.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // These are slots 1 and 2 of the mapped view array. Slot 0 is the root frame, which is why
        // mapBindings is asked for 3 views.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public ActivityWebBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWebBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ProgressBar) objArr[1], (SxWebView) objArr[2]);
        // The binding starts fully dirty. invalidateAll below narrows that to the single flag 1
        // and schedules the first rebind.
        this.mDirtyFlags = -1L;
        ((FrameLayout) objArr[0]).setTag(null);
        // The root's tag is cleared first and then given to this binding, so the binding can later
        // be found from its root view.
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The layout has no observable fields (localFieldCount is 0), so a field change never
        // calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
