/*
 * Concrete binding for the reward layout. This layout has several top-level views, so the
 * constructor takes an array of roots. It maps the views into six slots and passes the two shape
 * layouts and four text views up to the superclass. A dirty flag records whether a rebind is
 * pending. With no variables or observed fields, a pass only clears that flag.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

public class LayoutConfirmOrderRewardBindingImpl extends LayoutConfirmOrderRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 hold the two shape layouts, which are found by tag. The id table therefore
        // starts at 2, and the highest slot, 5, means mapBindings needs 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sku_title, 2);
        sViewsWithIds.put(R.id.tv_sku, 3);
        sViewsWithIds.put(R.id.tv_fee_title, 4);
        sViewsWithIds.put(R.id.tv_fee, 5);
    }

    /**
     * mapBindings walks every view in roots and fills a single six-slot array across all of them.
     */
    public LayoutConfirmOrderRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private LayoutConfirmOrderRewardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is handed up as the root view. bindings[1] becomes primaryLayout and
        // bindings[0] becomes secondaryLayout. The text views follow in parameter order: fee is
        // slot 5 and its title is slot 4.
        super(bindingComponent, roots[0], 0
            , (com.sx.baseui.widget.shape.layout.ShapeConstraintLayout) bindings[1]
            , (com.sx.baseui.widget.shape.layout.ShapeConstraintLayout) bindings[0]
            , (com.sx.baseui.widget.SxTextView) bindings[5]
            , (com.sx.baseui.widget.SxTextView) bindings[4]
            , (com.sx.baseui.widget.SxTextView) bindings[3]
            , (com.sx.baseui.widget.SxTextView) bindings[2]
            );
        // Both layouts were located through their tags, so each tag is cleared after mapping.
        this.primaryLayout.setTag(null);
        this.secondaryLayout.setTag(null);
        // Tags every view in roots with this binding, not only roots[0].
        setRootTag(roots);
        // Requests an initial pass, even though that pass binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses
                // before requesting a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock that guards every write to the flag.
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
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
