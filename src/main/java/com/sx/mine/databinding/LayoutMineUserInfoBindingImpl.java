/*
 * Gives the user-info layout's seventeen id-bearing views typed references. A static table maps
 * each view id to an array slot, the public constructor has mapBindings fill an array of that size
 * from the inflated tree, and the private constructor casts each slot into the superclass
 * constructor. The layout declares no variables, so the only state is a dirty flag guarded by this
 * object: invalidateAll sets it and asks for a binding pass, and executeBindings only clears it.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sx.mine.R;

public class LayoutMineUserInfoBindingImpl extends LayoutMineUserInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot mapBindings stores that view in; slot 0 belongs to the root, so
        // the ids run from 1 to 17 and the highest one fixes the array size of 18 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nickname_tv, 1);
        sViewsWithIds.put(R.id.level_iv, 2);
        sViewsWithIds.put(R.id.growth_tv, 3);
        sViewsWithIds.put(R.id.growth_value_tv, 4);
        sViewsWithIds.put(R.id.asb_level_bar, 5);
        sViewsWithIds.put(R.id.score_value_view, 6);
        sViewsWithIds.put(R.id.score_iv, 7);
        sViewsWithIds.put(R.id.score_value_tv, 8);
        sViewsWithIds.put(R.id.score_title_tv, 9);
        sViewsWithIds.put(R.id.yuan_bao_view, 10);
        sViewsWithIds.put(R.id.yuan_bao_iv, 11);
        sViewsWithIds.put(R.id.yuan_bao_value_tv, 12);
        sViewsWithIds.put(R.id.tv_yuan_bao_title_tv, 13);
        sViewsWithIds.put(R.id.card_value_view, 14);
        sViewsWithIds.put(R.id.card_iv, 15);
        sViewsWithIds.put(R.id.card_value_tv, 16);
        sViewsWithIds.put(R.id.card_title_tv, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutMineUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the seventeen ids; a smaller count would leave no slot for
        // card_title_tv at index 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutMineUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must use
        // the slot its id was given in the table; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried during inflation, then setRootTag attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first binding pass.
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
            // Any non-zero value counts as pending; the same lock guards every read and write of
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, every id is reported as handled and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a pass only clears the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set only until the constructor's invalidateAll narrows the flag to 1; Java
     * runs this initializer after super() returns, before that call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
