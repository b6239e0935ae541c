/*
 * Builds the confirm-bottom binding from a 2-slot array: the root row in slot 0 and the button in
 * slot 1. It observes nothing and binds no expressions. The dirty bit is therefore set only by
 * invalidateAll and cleared by executeBindings. That is what a containing screen binding checks
 * through hasPendingBindings.
 */
package com.sx.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.user.R;

public class LayoutLoginConfirmBottomBindingImpl extends LayoutLoginConfirmBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes. The single id'd view is placed after the root, which fixes the array size
        // at 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit_btn, 1);
    }

    private long mDirtyFlags = -1L;

    public LayoutLoginConfirmBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers the root plus the one id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutLoginConfirmBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable slots, onFieldChange is never reached. The root in slot 0 doubles as
        // the public rootLayout field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ShapeTextView) bindings[1]
            );
        // Clears the lookup tag from the root, which here is the stored rootLayout field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices; full invalidation is the only dirty state this binding has.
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
        // Nothing is observed, so every notification is reported as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit ends the pass, so a parent polling hasPendingBindings sees this child
        // as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
