/*
 * Builds the reward-product dialog binding. The static table maps eight ids to slots 1 to 8, and
 * mapBindings returns a nine-slot array with the root in slot 0. The private constructor casts
 * each slot to the type its field expects. The dirty flag then follows the usual cycle:
 * invalidateAll sets it to 1 and schedules a pass, and executeBindings clears it.
 */
package com.sx.legendmall.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.legendmall.home.R;

/**
 * Concrete binding for dialog_reward_prod; it has no variables, so bindings only clear the dirty flags.
 */
public class DialogRewardProdBindingImpl extends DialogRewardProdBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers must stay unique and contiguous, because the constructor reads exactly
        // objArr[1] to objArr[8].
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.status_iv, 2);
        sViewsWithIds.put(R.id.decor_left, 3);
        sViewsWithIds.put(R.id.product_iv, 4);
        sViewsWithIds.put(R.id.decor_right, 5);
        sViewsWithIds.put(R.id.decor_bottom, 6);
        sViewsWithIds.put(R.id.tips_tv, 7);
        // The highest slot is 8, which sets the array size of 9 used below.
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }
    private long mDirtyFlags;

    public DialogRewardProdBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 9 = eight id slots plus the root slot; too small a count would leave a slot out of the
        // array's range.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private DialogRewardProdBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 1, 7 and 8 are cast to TextView and slots 2 to 6 to ImageView. A layout that
        // changed a view's class at one of these ids would fail here with ClassCastException.
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (ImageView) objArr[2], (ImageView) objArr[3], (ImageView) objArr[4], (ImageView) objArr[5], (ImageView) objArr[6], (TextView) objArr[7], (TextView) objArr[8]);
        this.mDirtyFlags = -1L;
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and asks for the first binding pass right away, so the binding starts
        // as pending.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass writes no view properties; it only marks the binding up to date.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings.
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
        // Always false: there are no observed fields whose change would call for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id and ignores the value; the layout has no variables to set.
        return true;
    }
}
