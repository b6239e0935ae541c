/*
 * Builds the concrete binding for the distribution center layout. A static table gives each view
 * id a slot, mapBindings walks the root and fills a 15-entry array, and the private constructor
 * casts slots 1–14 into the superclass fields. The layout has no variables or expressions, so the
 * bind cycle only tracks one dirty flag: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.sx.distribution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.sx.baseui.widget.bannerview.BannerViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.ui.refresh.RefreshLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.distribution.R;

public class ActivityDistributionCenterBindingImpl extends ActivityDistributionCenterBinding {
    /**
     * Slots start at 1 because slot 0 holds the root. Each number here must equal the index the
     * private constructor reads for that view.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.refresh_layout, 1);
        viewsWithIds.put(R.id.banner, 2);
        viewsWithIds.put(R.id.avatar, 3);
        viewsWithIds.put(R.id.nickname, 4);
        viewsWithIds.put(R.id.tv_yuan_bao, 5);
        viewsWithIds.put(R.id.iv_level, 6);
        viewsWithIds.put(R.id.iv_personal_center, 7);
        viewsWithIds.put(R.id.tv_diamond_collection, 8);
        viewsWithIds.put(R.id.tv_diamond_ranking, 9);
        viewsWithIds.put(R.id.tv_diamond_order, 10);
        viewsWithIds.put(R.id.tv_diamond_income, 11);
        viewsWithIds.put(R.id.cl_choice, 12);
        viewsWithIds.put(R.id.choice_list, 13);
        viewsWithIds.put(R.id.goods_list, 14);
    }

    public ActivityDistributionCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the fourteen ids, 1 + 14. The null argument means no
        // included layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewsWithIds));
    }

    private ActivityDistributionCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RefreshLayout) bindings[1]
            , (BannerViewPager) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags runs right after super returns, before this body.
        // This overwrite to 0x1L therefore wins, and a first bind is scheduled.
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
        // No variables exist, so every id is reported as accepted and nothing is stored.
        return true;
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

    /**
     * All 64 bits are set so the flag is nonzero from the start. That value only lasts until
     * invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
