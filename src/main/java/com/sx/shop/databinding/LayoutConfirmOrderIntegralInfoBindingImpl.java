/*
 * Concrete binding for the integral info layout. A static table assigns six view ids to slots in a
 * bindings array. The constructor fills that array from the inflated tree and hands the typed
 * views to the superclass. A dirty-flag word tracks whether a rebind is pending. The layout has no
 * variables or observed fields, so a rebind pass only clears that flag.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout;
import com.sx.shop.R;

public class LayoutConfirmOrderIntegralInfoBindingImpl extends LayoutConfirmOrderIntegralInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root layout, which is found by tag rather than by id, so the id table
        // starts at 1. The slot count of 7 given to mapBindings must reach index 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_delivery_method_title, 1);
        sViewsWithIds.put(R.id.tv_delivery_method, 2);
        sViewsWithIds.put(R.id.tv_delivery_amount_title, 3);
        sViewsWithIds.put(R.id.tv_delivery_amount, 4);
        sViewsWithIds.put(R.id.tv_remark_title, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
    }
    // views
    @NonNull
    private final ShapeConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns a 7-element array: slot 0 plus one entry per id in
     * sViewsWithIds.
     */
    public LayoutConfirmOrderIntegralInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutConfirmOrderIntegralInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, slot 4
        // (tv_delivery_amount) is passed first, and slot 3 (its title) second.
        super(bindingComponent, root, 0
            , (com.sx.baseui.widget.SxTextView) bindings[4]
            , (com.sx.baseui.widget.SxTextView) bindings[3]
            , (com.sx.baseui.widget.SxTextView) bindings[2]
            , (com.sx.baseui.widget.SxTextView) bindings[1]
            , (com.sx.baseui.widget.SxTextView) bindings[6]
            , (com.sx.baseui.widget.SxTextView) bindings[5]
            );
        this.mboundView0 = (com.sx.baseui.widget.shape.layout.ShapeConstraintLayout) bindings[0];
        // The root was located through its tag, so the tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on root so the data binding library can look it up from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty so that a rebind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses.
                // requestRebind then asks for executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use to write the flag.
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
        // The local field count is 0, so no observable field ever reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flag to 0. After that,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
