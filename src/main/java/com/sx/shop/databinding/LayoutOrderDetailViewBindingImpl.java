/*
 * Binds the order detail layout: a static table maps each view id to a slot, mapBindings fills a
 * 32-slot array from the inflated tree, and the private constructor casts those slots into the
 * base constructor. The binding holds no variables or observed fields, so its only state is
 * mDirtyFlags, guarded by this object's lock. invalidateAll sets a flag and requests a rebind,
 * hasPendingBindings reads the flag, and executeBindings just clears it.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

public class LayoutOrderDetailViewBindingImpl extends LayoutOrderDetailViewBinding  {

    /**
     * No layouts are included in this one, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slot indexes in the bindings array; slot 0 is
        // left for the root, so the slots run from 1 to 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_code_view, 1);
        sViewsWithIds.put(R.id.order_code_tv, 2);
        sViewsWithIds.put(R.id.order_source_view, 3);
        sViewsWithIds.put(R.id.order_source_tv, 4);
        sViewsWithIds.put(R.id.create_time_view, 5);
        sViewsWithIds.put(R.id.create_time_tv, 6);
        sViewsWithIds.put(R.id.pay_time_view, 7);
        sViewsWithIds.put(R.id.pay_time_title_tv, 8);
        sViewsWithIds.put(R.id.pay_time_tv, 9);
        sViewsWithIds.put(R.id.pay_end_time_view, 10);
        sViewsWithIds.put(R.id.pay_end_time_title_tv, 11);
        sViewsWithIds.put(R.id.pay_end_time_tv, 12);
        sViewsWithIds.put(R.id.cancel_time_view, 13);
        sViewsWithIds.put(R.id.cancel_time_title_tv, 14);
        sViewsWithIds.put(R.id.cancel_time_tv, 15);
        sViewsWithIds.put(R.id.send_time_view, 16);
        sViewsWithIds.put(R.id.send_time_tv, 17);
        sViewsWithIds.put(R.id.finish_time_view, 18);
        sViewsWithIds.put(R.id.finish_time_tv, 19);
        sViewsWithIds.put(R.id.send_fee_view, 20);
        sViewsWithIds.put(R.id.send_fee_tv, 21);
        sViewsWithIds.put(R.id.discount_view, 22);
        sViewsWithIds.put(R.id.discount_tv, 23);
        sViewsWithIds.put(R.id.remark_view, 24);
        sViewsWithIds.put(R.id.remark_tv, 25);
        sViewsWithIds.put(R.id.recycle_price_view, 26);
        sViewsWithIds.put(R.id.recycle_price_tv, 27);
        sViewsWithIds.put(R.id.recycle_status_view, 28);
        sViewsWithIds.put(R.id.recycle_status_tv, 29);
        sViewsWithIds.put(R.id.money_title_tv, 30);
        sViewsWithIds.put(R.id.money_tv, 31);
    }
    /**
     * Root LinearLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutOrderDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots covers the root at index 0 plus the 31 mapped ids, the highest being money_tv
        // at 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed; the casts follow the base
        // constructor order, so cancel_time_title_tv from slot 14 goes first and send_time_view
        // from slot 16 goes last.
        super(bindingComponent, root, 0
            , (com.sx.baseui.widget.SxTextView) bindings[14]
            , (com.sx.baseui.widget.SxTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.sx.baseui.widget.SxTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.sx.baseui.widget.SxTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (com.sx.baseui.widget.SxTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.sx.baseui.widget.SxTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.sx.baseui.widget.SxTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.sx.baseui.widget.SxTextView) bindings[11]
            , (com.sx.baseui.widget.SxTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.sx.baseui.widget.SxTextView) bindings[8]
            , (com.sx.baseui.widget.SxTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.sx.baseui.widget.SxTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (com.sx.baseui.widget.SxTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (com.sx.baseui.widget.SxTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (com.sx.baseui.widget.SxTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.sx.baseui.widget.SxTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view so it no longer carries the layout tag that mapBindings
        // read.
        this.rootLayout.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Field initializers run after super, so mDirtyFlags is all ones here; this call narrows
        // it to 0x1 and schedules the first bind.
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
