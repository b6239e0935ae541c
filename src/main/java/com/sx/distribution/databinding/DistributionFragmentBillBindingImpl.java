/*
 * Implements the bill fragment binding for a layout with no binding variables or observed fields.
 * The static id-to-slot table lets mapBindings fill an eight-slot array in one pass over the tree,
 * with the LinearLayout root in slot 0. The constructor hands those slots to the base class,
 * clears the root's tag, registers the binding on the root and schedules a first bind. The
 * dirty-flag long starts with all bits set; invalidateAll narrows it to one bit, and
 * executeBindings clears it, which is the only work a bind does here.
 */
package com.sx.distribution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.baseui.widget.SxTextView;
import com.sx.distribution.R;
import com.sx.ui.refresh.RefreshLayout;

public class DistributionFragmentBillBindingImpl extends DistributionFragmentBillBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_income_title, 1);
        sViewsWithIds.put(R.id.tv_income_value, 2);
        sViewsWithIds.put(R.id.tv_pay_title, 3);
        sViewsWithIds.put(R.id.tv_pay_value, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_bill, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The 8 passed to mapBindings is the array size: the root plus the seven ids listed in the
     * static table.
     */
    public DistributionFragmentBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must agree with the slot table. For example, refresh_layout was put in slot 6, so
     * bindings[6] is cast to RefreshLayout.
     */
    private DistributionFragmentBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RefreshLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (SxTextView) bindings[5]
            , (SxTextView) bindings[1]
            , (SxTextView) bindings[2]
            , (SxTextView) bindings[3]
            , (SxTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that the layout places on the root view, once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so the binding can later be recovered from the view.
        setRootTag(root);
        // Marks the binding dirty and requests a bind pass, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because the flags can be set from any thread while the bind pass reads them
        // on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings has reset the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for every variableId and stores nothing, because the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so no change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist to evaluate, so a bind pass only resets the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
