/*
 * Builds the anti-fake screen binding from an inflated root. The public constructor has
 * mapBindings fill a four-slot array, with the root at 0 and the three mapped views at 1 to 3, and
 * the private constructor casts those slots into the parent's constructor arguments. mDirtyFlags
 * tracks pending work under a lock on this binding: invalidateAll sets it and requests a rebind,
 * executeBindings resets it to zero, and hasPendingBindings tests it.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sx.mine.R;

public class ActivityAntiFakeBindingImpl extends ActivityAntiFakeBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // Slot numbers must match the private constructor's casts: anti_fake_et is read from slot
        // 1 as the ShapeEditText, hint_tv from slot 2 and find_tv from slot 3.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.anti_fake_et, 1);
        sparseViewIds.put(R.id.hint_tv, 2);
        sparseViewIds.put(R.id.find_tv, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    public ActivityAntiFakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sparseViewIds));
    }
    private ActivityAntiFakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sx.baseui.widget.shape.view.ShapeEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves the root tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
