/*
 * Creates the bill screen binding by mapping five view ids to slots 1–5 of a 6-entry array and
 * casting each slot into the superclass fields. There are no bound variables, so invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test one dirty flag, guarded by the
 * binding's monitor.
 */
package com.sx.distribution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import com.sx.ui.tablayout.SxTabLayout;
import android.widget.TextView;
import com.sx.baseui.titlebar.TitleBar;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.distribution.R;

public class DistributionActivityBillBindingImpl extends DistributionActivityBillBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.fl_screen, 2);
        viewsWithIds.put(R.id.screen_text, 3);
        viewsWithIds.put(R.id.tab_layout, 4);
        viewsWithIds.put(R.id.view_pager, 5);
    }

    public DistributionActivityBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root in slot 0 plus five ids. Adding a view to the table needs a larger count
        // here and an extra cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private DistributionActivityBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleBar) bindings[1]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[3]
            , (SxTabLayout) bindings[4]
            , (ViewPager2) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1L and asks for a rebind. Because nothing is bound, the later
        // executeBindings only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a set from another thread from being lost against the clear in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts nonzero, but the constructor's invalidateAll replaces it with 0x1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
