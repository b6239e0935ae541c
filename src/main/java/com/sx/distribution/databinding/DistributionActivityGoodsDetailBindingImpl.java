/*
 * Creates the goods detail binding. Twenty-three view ids map to slots 1–23, mapBindings fills a
 * 24-entry array from the root, and the private constructor casts each slot into the superclass
 * field of the same position. With no variables or expressions, the bind cycle only moves one
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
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

public class DistributionActivityGoodsDetailBindingImpl extends DistributionActivityGoodsDetailBinding {
    /**
     * Each id's number is the array index where mapBindings stores that view, such as ll_refresh
     * at 1 and tv_share at 23. Index 0 stays reserved for the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ll_refresh, 1);
        viewsWithIds.put(R.id.banner, 2);
        viewsWithIds.put(R.id.tv_name, 3);
        viewsWithIds.put(R.id.tv_level, 4);
        viewsWithIds.put(R.id.tv_price, 5);
        viewsWithIds.put(R.id.tv_sales, 6);
        viewsWithIds.put(R.id.tv_commission, 7);
        viewsWithIds.put(R.id.tv_yuanbao_range, 8);
        viewsWithIds.put(R.id.ll_zouhu_renqi, 9);
        viewsWithIds.put(R.id.ll_paihang_bang, 10);
        viewsWithIds.put(R.id.tv_distribute_num, 11);
        viewsWithIds.put(R.id.tv_sale_num, 12);
        viewsWithIds.put(R.id.rv_comment, 13);
        viewsWithIds.put(R.id.tv_all_comment, 14);
        viewsWithIds.put(R.id.iv_detail, 15);
        viewsWithIds.put(R.id.img_collect, 16);
        viewsWithIds.put(R.id.tv_collect, 17);
        viewsWithIds.put(R.id.tv_insufficient_level, 18);
        viewsWithIds.put(R.id.iv_zhuan, 19);
        viewsWithIds.put(R.id.iv_yuan_bao, 20);
        viewsWithIds.put(R.id.tv_yuan_bao, 21);
        viewsWithIds.put(R.id.btn_share, 22);
        viewsWithIds.put(R.id.tv_share, 23);
    }

    public DistributionActivityGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root plus twenty-three ids. A mismatch leaves either an index past the end,
        // read by the constructor, or an unused slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewsWithIds));
    }

    private DistributionActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast for each slot must match the view type in the layout. For example, slot 9 must
        // be a LinearLayout, or this throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (RefreshLayout) bindings[1]
            , (BannerViewPager) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already run by now, so this sets the flag to exactly 0x1L and
        // schedules the first executeBindings.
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
        // Accepts any id without storing anything, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so field changes never mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending mark only; there are no expressions to evaluate, so views keep
        // whatever callers set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set, so hasPendingBindings would read true before the constructor's
     * invalidateAll narrows it to 0x1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
