/*
 * Builds the refund binding from an inflated ConstraintLayout. Eight ids map to slots 1 to 8,
 * mapBindings fills a nine-slot array, and the constructor casts each slot in the parent's
 * parameter order. Nothing is bound from data, so invalidateAll and executeBindings only set and
 * clear a dirty flag.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

public class ActivityApplyRefundLayoutBindingImpl extends ActivityApplyRefundLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.ll_product_box maps to slot 1, which is cast to LinearLayout and passed
        // fourth, becoming productBox.
        sViewsWithIds.put(R.id.ll_product_box, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
        sViewsWithIds.put(R.id.just_refund_layout, 3);
        sViewsWithIds.put(R.id.iv_refund, 4);
        sViewsWithIds.put(R.id.tv_refund, 5);
        sViewsWithIds.put(R.id.refund_goods_layout, 6);
        sViewsWithIds.put(R.id.iv_refund_goods, 7);
        sViewsWithIds.put(R.id.tv_refund_goods, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityApplyRefundLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot, 8, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityApplyRefundLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots appear out of sequence: 4,
        // 7, 3, 1, 6, 5, 8, 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.sx.baseui.widget.SxTextView) bindings[5]
            , (com.sx.baseui.widget.SxTextView) bindings[8]
            , (com.sx.baseui.widget.SxTextView) bindings[2]
            );
        // Slot 0 is the root; its tag is cleared and the binding is attached to root before the
        // first invalidateAll.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // A nonzero flag means a rebind is still pending; executeBindings is the only place
            // the flag returns to 0.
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
