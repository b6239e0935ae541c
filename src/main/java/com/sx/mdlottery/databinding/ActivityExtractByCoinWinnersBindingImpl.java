/*
 * Binds the winners screen layout. A static table maps each view id to an array slot, mapBindings
 * fills that array from the root, and the private constructor hands the slots to the parent's
 * fields. The layout declares no variables or observable fields, so a rebind only clears a dirty
 * flag. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance
 * lock.
 */
package com.sx.mdlottery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.mdlottery.R;

public class ActivityExtractByCoinWinnersBindingImpl extends ActivityExtractByCoinWinnersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is taken by the root LinearLayout, so the ids start at 1. The slots run up to 8,
        // which is why mapBindings is asked for 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_tv, 1);
        sViewsWithIds.put(R.id.win_tag_tv, 2);
        sViewsWithIds.put(R.id.mine_head_iv, 3);
        sViewsWithIds.put(R.id.mine_name_tv, 4);
        sViewsWithIds.put(R.id.get_reward_tv, 5);
        sViewsWithIds.put(R.id.mine_info_group, 6);
        sViewsWithIds.put(R.id.hint_tv, 7);
        sViewsWithIds.put(R.id.winner_rv, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExtractByCoinWinnersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExtractByCoinWinnersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared and replaced by setRootTag, so the binding can be
        // fetched from the root view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables to track. Any non-zero value
                // means a bind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so a bind just clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initialization sets all bits, and the constructor's invalidateAll then sets the field
     * to 1. Either value reads as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
