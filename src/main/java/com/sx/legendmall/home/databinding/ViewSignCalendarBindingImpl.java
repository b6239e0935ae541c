/*
 * Binds the view_sign_calendar layout, which has a single root view, by mapping seven view ids to
 * array slots and casting each slot to the type its field needs. The constructor fills the fields,
 * clears the plain tag on the root, attaches this binding to the root, then calls invalidateAll to
 * mark a rebind as due and request it. The layout has no variables, so executeBindings only resets
 * the dirty flag. The flag is read and written only under the object's own lock.
 */
package com.sx.legendmall.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.legendmall.home.R;

/**
 * Concrete binding for view_sign_calendar; it has no variables, so bindings only clear the dirty flags.
 */
public class ViewSignCalendarBindingImpl extends ViewSignCalendarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 7 in the order the super constructor takes them, from month_picker_left
     * in slot 1 to sign_btn in slot 7; slot 0 stays free for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.month_picker_left, 1);
        sViewsWithIds.put(R.id.month_picker_text, 2);
        sViewsWithIds.put(R.id.month_picker_right, 3);
        sViewsWithIds.put(R.id.expand_icon, 4);
        sViewsWithIds.put(R.id.calendar_recycler, 5);
        sViewsWithIds.put(R.id.sign_info, 6);
        sViewsWithIds.put(R.id.sign_btn, 7);
    }
    /**
     * Zero means nothing pending and nonzero means a rebind is due; invalidateAll sets it to 1 and
     * executeBindings sets it back to 0.
     */
    private long mDirtyFlags;

    public ViewSignCalendarBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings returns 8 slots (highest index 7 plus one) and puts the root view itself in
        // slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ViewSignCalendarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[2], (ImageView) objArr[3], (ImageView) objArr[4], (RecyclerView) objArr[5], (TextView) objArr[6], (TextView) objArr[7]);
        // This -1 only lasts until invalidateAll replaces it with 1, so a new binding reports
        // pending bindings until its first executeBindings.
        this.mDirtyFlags = -1L;
        ((View) objArr[0]).setTag(null);
        // The root's plain tag was cleared just above; here the binding itself is attached to the
        // root, so the binding can be found again from the view.
        setRootTag(view);
        // Sets the flag and requests a rebind, so the first frame runs executeBindings once even
        // though it has nothing to assign.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is all a rebind does, since no variable or expression feeds these
            // views.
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
