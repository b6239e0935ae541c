/*
 * Locates the four id-bearing views of the refund layout and hands them to
 * FragmentApplyRefundingLayoutBinding; there are no variables or expressions to bind. Construction
 * maps the tree to slots, casts them, tags the root and invalidates. executeBindings only clears
 * the dirty flag that invalidateAll set.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.shop.R;

public class FragmentApplyRefundingLayoutBindingImpl extends FragmentApplyRefundingLayoutBinding {
    /**
     * View id to slot index; index 0 is the root, so ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refund_status_view, 1);
        sViewsWithIds.put(R.id.refund_info_view, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_logistics, 4);
    }

    /**
     * Starts at -1L (every bit set) so the binding counts as pending even before the constructor
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentApplyRefundingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids in sViewsWithIds. null means no included layouts are
        // resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentApplyRefundingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds: refund_status_view is slot 1, refund_info_view slot 2,
        // btn_cancel slot 3, btn_logistics slot 4. A view of another type at an id makes its cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.sx.shop.mvvm.ui.view.ApplyRefundView) bindings[1]
            , (com.sx.shop.mvvm.ui.view.OrderRefundInformationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the binding is already attached to the root when the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used, so the flags become exactly 1 whatever they held.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested and executeBindings has not yet run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value; this class has no variable fields to
        // set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered, so no change can report true here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag is the whole pass, and it makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
