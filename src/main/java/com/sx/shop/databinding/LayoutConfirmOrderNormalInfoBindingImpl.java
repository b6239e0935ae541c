/*
 * Concrete binding for the normal info layout. A static table assigns seventeen view ids to slots
 * 1 through 17, with the root in slot 0. The constructor maps the inflated tree into an 18-slot
 * array, casts each slot to its view type and hands them to the superclass. A single dirty bit
 * records whether a rebind is pending. There are no variables or observed fields, so
 * executeBindings only clears that bit.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout;
import com.sx.shop.R;

public class LayoutConfirmOrderNormalInfoBindingImpl extends LayoutConfirmOrderNormalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot. The highest is 17, which is why mapBindings is asked for
        // 18 slots. Adding a view means adding an id here and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_delivery_method_title, 1);
        sViewsWithIds.put(R.id.tv_delivery_method, 2);
        sViewsWithIds.put(R.id.tv_delivery_amount_title, 3);
        sViewsWithIds.put(R.id.tv_delivery_amount, 4);
        sViewsWithIds.put(R.id.tv_coupon_title, 5);
        sViewsWithIds.put(R.id.tv_coupon, 6);
        sViewsWithIds.put(R.id.tv_postage_coupon_title, 7);
        sViewsWithIds.put(R.id.tv_postage_coupon, 8);
        // The constraint Groups get slots like any other view, since each one is a view in the
        // tree.
        sViewsWithIds.put(R.id.group_postage_coupon, 9);
        sViewsWithIds.put(R.id.tv_integral_title, 10);
        sViewsWithIds.put(R.id.iv_integral_switch, 11);
        sViewsWithIds.put(R.id.tv_yuan_bao_title, 12);
        sViewsWithIds.put(R.id.tv_yuan_bao_max, 13);
        sViewsWithIds.put(R.id.tv_yuan_bao_use, 14);
        sViewsWithIds.put(R.id.group_yuan_bao, 15);
        sViewsWithIds.put(R.id.tv_remark_title, 16);
        sViewsWithIds.put(R.id.tv_remark, 17);
    }
    // views
    @NonNull
    private final ShapeConstraintLayout mboundView0;

    public LayoutConfirmOrderNormalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once. It fills slot 0 from the root tag and slots 1 to 17 from
        // the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutConfirmOrderNormalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 9
        // (group_postage_coupon) is passed first, slot 15 (group_yuan_bao) second and slot 11
        // (iv_integral_switch) third. After that come the text views, starting with slot 6
        // (tv_coupon).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (com.sx.baseui.widget.SxTextView) bindings[6]
            , (com.sx.baseui.widget.SxTextView) bindings[5]
            , (com.sx.baseui.widget.SxTextView) bindings[4]
            , (com.sx.baseui.widget.SxTextView) bindings[3]
            , (com.sx.baseui.widget.SxTextView) bindings[2]
            , (com.sx.baseui.widget.SxTextView) bindings[1]
            , (com.sx.baseui.widget.SxTextView) bindings[10]
            , (com.sx.baseui.widget.SxTextView) bindings[8]
            , (com.sx.baseui.widget.SxTextView) bindings[7]
            , (com.sx.baseui.widget.SxTextView) bindings[17]
            , (com.sx.baseui.widget.SxTextView) bindings[16]
            , (com.sx.baseui.widget.SxTextView) bindings[13]
            , (com.sx.baseui.widget.SxTextView) bindings[12]
            , (com.sx.baseui.widget.SxTextView) bindings[14]
            );
        this.mboundView0 = (com.sx.baseui.widget.shape.layout.ShapeConstraintLayout) bindings[0];
        // The root was found through its tag, so the tag is cleared once mapping is complete.
        this.mboundView0.setTag(null);
        // Stores this binding on root so the data binding library can find it from the view.
        setRootTag(root);
        // Marks the binding dirty so that a rebind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the only bit this binding uses.
                // requestRebind then asks for a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so the read sees writes made by invalidateAll and executeBindings.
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
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass only resets the flag. hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
