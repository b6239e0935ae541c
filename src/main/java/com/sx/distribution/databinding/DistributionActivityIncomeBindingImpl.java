/*
 * Builds the income screen binding. Seven ids map to slots 1–7 of an 8-entry array, and the
 * private constructor casts those slots into the superclass fields. No expressions are bound, so
 * the bind cycle only sets, reads and clears one dirty flag, under the binding's monitor.
 */
package com.sx.distribution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.ui.refresh.RefreshLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.distribution.R;

public class DistributionActivityIncomeBindingImpl extends DistributionActivityIncomeBinding {
    /**
     * The slot order here must match the cast order below. For example, fl_screen at 5 feeds the
     * FrameLayout argument.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.refresh_layout, 1);
        viewsWithIds.put(R.id.yuan_bao, 2);
        viewsWithIds.put(R.id.month_income_value, 3);
        viewsWithIds.put(R.id.last_month_income_value, 4);
        viewsWithIds.put(R.id.fl_screen, 5);
        viewsWithIds.put(R.id.screen_text, 6);
        viewsWithIds.put(R.id.statistics_list, 7);
    }

    public DistributionActivityIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private DistributionActivityIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RefreshLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after super and the mDirtyFlags initializer, so it sets the flag to 0x1L and
        // requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Every id counts as handled; nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since no view values are computed here.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
