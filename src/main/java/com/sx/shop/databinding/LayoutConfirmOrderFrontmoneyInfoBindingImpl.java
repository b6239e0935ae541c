/*
 * Maps the deposit card's five text views into the superclass fields and keeps the single dirty
 * flag for a layout with no variables. The constructor runs mapBindings with the id table,
 * reorders slots into the superclass order, keeps the ShapeConstraintLayout root and calls
 * invalidateAll. executeBindings clears the flag without touching views, and hasPendingBindings
 * reads it under the instance lock.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

/**
 * Variable-free binding for layout_confirm_order_frontmoney_info: the root is slot 0, the views with ids slots 1 to 5.
 */
public class LayoutConfirmOrderFrontmoneyInfoBindingImpl extends LayoutConfirmOrderFrontmoneyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order: front_money 1, balance 2, balance_time 3, phone 4, tv_remark 5.
        sViewsWithIds.put(R.id.front_money, 1);
        sViewsWithIds.put(R.id.balance, 2);
        sViewsWithIds.put(R.id.balance_time, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.tv_remark, 5);
    }
    // views
    @NonNull
    private final com.sx.baseui.widget.shape.layout.ShapeConstraintLayout mboundView0;

    public LayoutConfirmOrderFrontmoneyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: root slot 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutConfirmOrderFrontmoneyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 1, 4, 5 feed balance, balanceTime, frontMoney, phone and tvRemark. Only
        // frontMoney moves: it is slot 1 but third in the parameter list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The layout root must be a ShapeConstraintLayout for this cast; its tag is cleared before
        // this binding is set on it.
        this.mboundView0 = (com.sx.baseui.widget.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty-flag initializer has already run by this point, so the value set here stands
        // and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than executed inline.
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
        // No variables are declared, so every id is accepted and nothing is stored.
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
            // Clearing the flag is the whole pass; the text views are left as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
