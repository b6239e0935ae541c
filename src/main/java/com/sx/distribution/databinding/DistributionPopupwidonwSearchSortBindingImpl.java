/*
 * Connects the search sort popup views to the data binding runtime. A static table maps three
 * child ids to slots in a four-slot array, mapBindings fills that array from the inflated tree,
 * and the private constructor casts each slot into the parent class's fields. The layout has no
 * variables or observed fields. As a result, the dirty-flag cycle of invalidateAll, requestRebind
 * and executeBindings only sets and clears one bit.
 */
package com.sx.distribution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.shape.layout.ShapeFrameLayout;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.distribution.R;

public class DistributionPopupwidonwSearchSortBindingImpl extends DistributionPopupwidonwSearchSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers fix the casts in the private constructor: 1 is the normal sort, 2 is
        // sales count, 3 is commission ratio, and slot 0 goes to the root.
        sViewsWithIds.put(R.id.tv_sort_normal, 1);
        sViewsWithIds.put(R.id.tv_sort_sale_num_desc, 2);
        sViewsWithIds.put(R.id.tv_sort_commission_ratio_desc, 3);
    }

    public DistributionPopupwidonwSearchSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DistributionPopupwidonwSearchSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeFrameLayout) bindings[0]
            , (ShapeTextView) bindings[3]
            , (ShapeTextView) bindings[1]
            , (ShapeTextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root, then setRootTag links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used and marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
