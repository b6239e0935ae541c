/*
 * Builds the cashier screen's binding from an inflated ConstraintLayout in three steps: thirteen
 * ids are mapped to array slots, mapBindings gathers the views, and each slot is cast to its type
 * in the order the parent constructor expects. The views are text views, linear layouts for the
 * price, time and payment rows, two payment selection images and a confirming ShapeTextView. No
 * data is bound, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * a dirty flag.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

public class ActivityCashierBindingImpl extends ActivityCashierBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 are id-mapped and slot 0 is the root, so the array size is 14.
        sViewsWithIds.put(R.id.price_view, 1);
        sViewsWithIds.put(R.id.price_unit_tv, 2);
        sViewsWithIds.put(R.id.price_tv, 3);
        sViewsWithIds.put(R.id.score_tv, 4);
        sViewsWithIds.put(R.id.left_time_view, 5);
        sViewsWithIds.put(R.id.left_time_tv, 6);
        sViewsWithIds.put(R.id.payway_view, 7);
        sViewsWithIds.put(R.id.alipay_view, 8);
        sViewsWithIds.put(R.id.alipay_select_iv, 9);
        sViewsWithIds.put(R.id.wechat_pay_view, 10);
        sViewsWithIds.put(R.id.wechat_pay_select_iv, 11);
        // Example: R.id.confirm_tv maps to 12, so bindings[12] is cast to ShapeTextView and passed
        // third to the parent.
        sViewsWithIds.put(R.id.confirm_tv, 12);
        sViewsWithIds.put(R.id.price_suffix_tv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCashierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must exceed the highest slot (13) by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCashierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order runs through slots 9, 8, 12, 6, 5, 7, 13, 3, 2, 1, 4, 11,
        // 10. Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Slot 0 is the root ConstraintLayout; clearing its tag and then calling setRootTag
        // attaches this binding to root before the first rebind request.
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
            if (mDirtyFlags != 0) {
                // Stays true from construction until executeBindings has run, since both the field
                // initializer and invalidateAll leave the flag nonzero.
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
            // Clearing the flag is the whole rebind, since no view here takes a value from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
