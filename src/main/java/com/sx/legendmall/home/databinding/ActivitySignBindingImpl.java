/*
 * Finds the four views of activity_sign in one mapBindings pass over a five-slot array and casts
 * each slot to the type the base class expects. The binding declares no variables, so its cycle is
 * only a dirty flag, set by invalidateAll, cleared by executeBindings and reported by
 * hasPendingBindings, all under the binding's lock.
 */
package com.sx.legendmall.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.sx.legendmall.home.widget.SignProgress;
import com.sx.legendmall.home.widget.SignCalendar;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.legendmall.home.R;

/**
 * Concrete binding for activity_sign; it has no variables, so bindings only clear the dirty flags.
 */
public class ActivitySignBindingImpl extends ActivitySignBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow these entries: head_iv is 1 and sign_calendar is 4, so objArr[4] must be a
     * SignCalendar or the cast in the constructor fails.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.head_iv, 1);
        sViewsWithIds.put(R.id.integral_tv, 2);
        sViewsWithIds.put(R.id.sign_progress, 3);
        sViewsWithIds.put(R.id.sign_calendar, 4);
    }
    private long mDirtyFlags;

    public ActivitySignBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySignBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root and is not passed on; slots 1 to 4 become headIv, integralTv,
        // signProgress and signCalendar.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[2], (SignProgress) objArr[3], (SignCalendar) objArr[4]);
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
        // Accepts any variable id without storing it.
        return true;
    }
}
