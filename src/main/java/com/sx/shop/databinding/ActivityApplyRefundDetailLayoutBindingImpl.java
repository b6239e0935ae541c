/*
 * Creates the refund-detail binding from an inflated ScrollView. Thirty-seven ids are mapped to
 * slots 2 through 38, mapBindings gathers the views into a thirty-nine-slot array, and the private
 * constructor casts each slot to its view type and passes them to the parent in the parent's
 * parameter order. Slot 2 is turned into a nested binding with LayoutChangeNumBinding.bind rather
 * than passed as a plain view. With no variables, the rebind cycle only sets a dirty flag in
 * invalidateAll and clears it in executeBindings.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

public class ActivityApplyRefundDetailLayoutBindingImpl extends ActivityApplyRefundDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is absent from this table but still becomes refundDetailLayout.
        sViewsWithIds = new SparseIntArray();
        // The included count-change layout is found by its id like a plain view and sits in slot
        // 2.
        sViewsWithIds.put(R.id.product_count_change_view, 2);
        sViewsWithIds.put(R.id.goods_layout, 3);
        sViewsWithIds.put(R.id.tv_order_code, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.ll_product_box, 6);
        sViewsWithIds.put(R.id.tv_refund_method_text, 7);
        sViewsWithIds.put(R.id.tv_refund_method, 8);
        sViewsWithIds.put(R.id.method_line, 9);
        sViewsWithIds.put(R.id.tv_refund_reason_text, 10);
        sViewsWithIds.put(R.id.tv_reason, 11);
        sViewsWithIds.put(R.id.reason_line, 12);
        sViewsWithIds.put(R.id.select_return_money_product_title_tv, 13);
        sViewsWithIds.put(R.id.product_views, 14);
        sViewsWithIds.put(R.id.select_return_money_product_line, 15);
        sViewsWithIds.put(R.id.just_group, 16);
        sViewsWithIds.put(R.id.product_status_title_tv, 17);
        sViewsWithIds.put(R.id.product_status_tv, 18);
        sViewsWithIds.put(R.id.product_status_line, 19);
        sViewsWithIds.put(R.id.product_status_group, 20);
        sViewsWithIds.put(R.id.product_count_title_tv, 21);
        sViewsWithIds.put(R.id.product_count_hint_tv, 22);
        sViewsWithIds.put(R.id.product_count_line, 23);
        sViewsWithIds.put(R.id.product_count_group, 24);
        sViewsWithIds.put(R.id.tv_refund_money_text, 25);
        sViewsWithIds.put(R.id.tv_refund_money_hint, 26);
        sViewsWithIds.put(R.id.tv_refund_money, 27);
        sViewsWithIds.put(R.id.refund_line, 28);
        sViewsWithIds.put(R.id.tv_phone_text, 29);
        sViewsWithIds.put(R.id.tv_phone, 30);
        sViewsWithIds.put(R.id.phone_line, 31);
        sViewsWithIds.put(R.id.tv_instruction_text, 32);
        // Example: R.id.et_instruction maps to 33, so bindings[33] is cast to SxTextView and
        // passed second, after refundDetailLayout, ending up in instructionEdit.
        sViewsWithIds.put(R.id.et_instruction, 33);
        sViewsWithIds.put(R.id.instruction_line, 34);
        sViewsWithIds.put(R.id.tv_upload_text, 35);
        sViewsWithIds.put(R.id.tv_upload_num, 36);
        sViewsWithIds.put(R.id.rv_upload, 37);
        sViewsWithIds.put(R.id.upload_btn, 38);
    }
    // views
    @NonNull
    private final ScrollView scrollRoot;

    public ActivityApplyRefundDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the highest slot (38, for the upload button) plus one; slot 0 holds the ScrollView
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityApplyRefundDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's parameter order, not in slot order; if a view in the layout
        // has a different type from its cast, construction fails with a ClassCastException. Slot 2
        // is wrapped by bind only when mapBindings found a view there; otherwise null is passed
        // for the nested binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.sx.baseui.widget.SxTextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[31]
            , bindings[2] != null ? com.sx.shop.databinding.LayoutChangeNumBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (com.sx.baseui.widget.SxTextView) bindings[22]
            , (android.view.View) bindings[23]
            , (com.sx.baseui.widget.SxTextView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.view.View) bindings[19]
            , (com.sx.baseui.widget.SxTextView) bindings[17]
            , (com.sx.baseui.widget.SxTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.view.View) bindings[15]
            , (com.sx.baseui.widget.SxTextView) bindings[13]
            , (com.sx.baseui.widget.SxTextView) bindings[32]
            , (com.sx.baseui.widget.SxTextView) bindings[4]
            , (com.sx.baseui.widget.SxTextView) bindings[30]
            , (com.sx.baseui.widget.SxTextView) bindings[29]
            , (com.sx.baseui.widget.SxTextView) bindings[11]
            , (com.sx.baseui.widget.SxTextView) bindings[8]
            , (com.sx.baseui.widget.SxTextView) bindings[7]
            , (com.sx.baseui.widget.SxTextView) bindings[27]
            , (com.sx.baseui.widget.SxTextView) bindings[26]
            , (com.sx.baseui.widget.SxTextView) bindings[25]
            , (com.sx.baseui.widget.SxTextView) bindings[10]
            , (com.sx.baseui.widget.SxTextView) bindings[36]
            , (com.sx.baseui.widget.SxTextView) bindings[35]
            , (com.sx.baseui.widget.SxTextView) bindings[38]
            , (android.view.View) bindings[5]
            );
        // Both slot 0 and slot 1 have their tags cleared, and these are the only two slots without
        // an entry in the id table.
        this.refundDetailLayout.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind; since executeBindings only clears the
        // flag, the first pass changes no view.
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
            // True from construction until the first executeBindings, and true again after any
            // later invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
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
