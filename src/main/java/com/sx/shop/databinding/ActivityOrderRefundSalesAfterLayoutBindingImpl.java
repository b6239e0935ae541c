/*
 * Binds the refund and after-sales layout, a ConstraintLayout root plus an ApplyRefundView, an
 * OrderRefundInformationView, a bottom ConstraintLayout and a text view. mapBindings finds these
 * in slots 1 to 4 of a five-slot array. The private constructor casts the slots into the parent's
 * parameter order, clears the root's tag, attaches the binding to the root and marks it dirty.
 * Nothing is bound to data, so each rebind only clears mDirtyFlags.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

public class ActivityOrderRefundSalesAfterLayoutBindingImpl extends ActivityOrderRefundSalesAfterLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_apply_refund, 1);
        sViewsWithIds.put(R.id.view_refund_info, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.tv_modify_log_info, 4);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityOrderRefundSalesAfterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderRefundSalesAfterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is bottom layout, text view, apply view, info view, so the slots go
        // 3, 4, 1, 2. A mixed-up slot number here fails at its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.sx.baseui.widget.SxTextView) bindings[4]
            , (com.sx.shop.mvvm.ui.view.ApplyRefundView) bindings[1]
            , (com.sx.shop.mvvm.ui.view.OrderRefundInformationView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind queues a binding pass rather than running executeBindings at once.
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
            mDirtyFlags = 0;
        }
    }
}
