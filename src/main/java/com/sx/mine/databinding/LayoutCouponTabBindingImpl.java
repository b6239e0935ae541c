/*
 * Builds the coupon tab binding: mapBindings fills a seven-slot array with the root LinearLayout
 * at slot 0 and the three tab container and count pairs at slots 1 to 6. The constructor casts
 * these into the parent's fields. A dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only binding state, and no view value is written during a rebind.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.mine.R;

public class LayoutCouponTabBindingImpl extends LayoutCouponTabBinding {


    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Each tab takes two adjacent slots, container then count: platform 1 and 2, category 3
        // and 4, postage 5 and 6.
        viewIdMap.put(R.id.platform_view, 1);
        viewIdMap.put(R.id.platform_count_tv, 2);
        viewIdMap.put(R.id.category_view, 3);
        viewIdMap.put(R.id.category_count_tv, 4);
        viewIdMap.put(R.id.postage_view, 5);
        viewIdMap.put(R.id.postage_count_tv, 6);
    }

    /**
     * Begins as -1, every bit set, so the binding reports pending work until the first
     * executeBindings runs.
     */
    private long dirtyFlags = -1;

    public LayoutCouponTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts,
                viewIdMap));
    }

    private LayoutCouponTabBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts are ordered to match the parent parameters, category before platform. For example,
        // bindings[4] becomes categoryCountTv and bindings[3] becomes categoryView.
        super(bindingComponent, root, 0, (ShapeTextView) bindings[4], (LinearLayout) bindings[3],
                (ShapeTextView) bindings[2], (LinearLayout) bindings[1],
                (ShapeTextView) bindings[6], (LinearLayout) bindings[5],
                (LinearLayout) bindings[0]);

        // Clears the marker tag on the root layout, then records this binding on the root so it
        // can be looked up from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ignores the variable id and value and always returns true, since this binding keeps no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requests a rebind after the lock is released, which later runs executeBindings to clear
        // the flag.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
