/*
 * Builds the card-use record binding from an inflated root. mapBindings fills a five-slot array
 * with the root LinearLayout at 0 and four mapped views at 1 to 4, and the private constructor
 * casts those slots in the parent's parameter order. mDirtyFlags, guarded by a lock on this
 * binding, is set by invalidateAll, reset by executeBindings and tested by hasPendingBindings.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.mine.R;

public class ActivityCardUseRecordLayoutBindingImpl extends ActivityCardUseRecordLayoutBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // Slot order differs from parameter order: platform_tab is slot 1 but the second argument,
        // and category_tab is slot 2 but the first, so both lists must change together.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.platform_tab, 1);
        sparseViewIds.put(R.id.category_tab, 2);
        sparseViewIds.put(R.id.postage_tab, 3);
        sparseViewIds.put(R.id.vp_coupon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    public ActivityCardUseRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sparseViewIds));
    }
    private ActivityCardUseRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[2]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[1]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        // The switch has no cases because no observable fields are watched (the field count is 0),
        // so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
