/*
 * Wires an inflated layout to its data-binding fields without binding any expressions. The public
 * constructor has mapBindings walk the root and fill a 15-slot array using the id-to-index table
 * from the static block. The private constructor then casts each slot to its widget type and hands
 * the views to the superclass. One dirty-flag word is shared by invalidateAll, hasPendingBindings
 * and executeBindings: invalidateAll sets it to 1 and requests a rebind, and executeBindings only
 * clears it.
 */
package com.sx.mdescort.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sx.mdescort.R;

public class FragmentPieceRewardBindingImpl extends FragmentPieceRewardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so these ids take indices 1 to 14; for example a
        // view with id get_reward_tv lands in bindings[13] and reaches the superclass as a
        // StrokeTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.reward_iv, 2);
        sViewsWithIds.put(R.id.reward_rv, 3);
        sViewsWithIds.put(R.id.new_anim1_iv, 4);
        sViewsWithIds.put(R.id.new_anim2_iv, 5);
        sViewsWithIds.put(R.id.new_anim3_iv, 6);
        sViewsWithIds.put(R.id.new_anim4_iv, 7);
        sViewsWithIds.put(R.id.new_anim5_iv, 8);
        sViewsWithIds.put(R.id.new_anim6_iv, 9);
        sViewsWithIds.put(R.id.new_anim7_iv, 10);
        sViewsWithIds.put(R.id.new_anim8_iv, 11);
        sViewsWithIds.put(R.id.new_anim9_iv, 12);
        sViewsWithIds.put(R.id.get_reward_tv, 13);
        sViewsWithIds.put(R.id.hint_tv, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPieceRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must cover the highest index in sViewsWithIds plus the root slot, or the casts
        // below would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPieceRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sx.baseui.widget.StrokeTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sx.baseui.widget.SxTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any variable id and stores nothing, returning true in every case.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
