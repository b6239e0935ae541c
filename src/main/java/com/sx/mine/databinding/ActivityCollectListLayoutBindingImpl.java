/*
 * Turns an inflated collect-list layout into typed view references and tracks whether a rebind is
 * pending with a single dirty bit. The public constructor has mapBindings fill a 17-slot array
 * from the root view, and the private one casts those slots and passes them to the superclass
 * constructor. The binding keeps no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCollectListLayoutBindingImpl extends ActivityCollectListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sx.mine.R.id.tv_desc, 1);
        sViewsWithIds.put(com.sx.mine.R.id.iv_top_empty, 2);
        sViewsWithIds.put(com.sx.mine.R.id.tv_top_empty, 3);
        sViewsWithIds.put(com.sx.mine.R.id.v_product_image_bg, 4);
        sViewsWithIds.put(com.sx.mine.R.id.iv_product_image, 5);
        sViewsWithIds.put(com.sx.mine.R.id.v_product_image_fg, 6);
        sViewsWithIds.put(com.sx.mine.R.id.tv_progress_title, 7);
        sViewsWithIds.put(com.sx.mine.R.id.tv_current_num, 8);
        sViewsWithIds.put(com.sx.mine.R.id.tv_total_num, 9);
        sViewsWithIds.put(com.sx.mine.R.id.tv_collect, 10);
        sViewsWithIds.put(com.sx.mine.R.id.group_has_dc, 11);
        sViewsWithIds.put(com.sx.mine.R.id.group_empty, 12);
        sViewsWithIds.put(com.sx.mine.R.id.iv_card_deck_info_title, 13);
        sViewsWithIds.put(com.sx.mine.R.id.rv_list, 14);
        sViewsWithIds.put(com.sx.mine.R.id.iv_product_title, 15);
        sViewsWithIds.put(com.sx.mine.R.id.rv_product, 16);
    }

    public ActivityCollectListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the 16 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCollectListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so group_empty (slot
        // 12) comes first and the root RefreshLayout (slot 0) sits in the middle. The 0 before
        // them means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.sx.ui.refresh.RefreshLayout) bindings[0]
            , (com.sx.baseui.widget.SxTextView) bindings[10]
            , (com.sx.baseui.widget.SxTextView) bindings[8]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[1]
            , (com.sx.baseui.widget.SxTextView) bindings[7]
            , (com.sx.baseui.widget.SxTextView) bindings[3]
            , (com.sx.baseui.widget.SxTextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.sx.baseui.widget.shape.view.ShapeView) bindings[6]
            );
        // Clears the root's plain tag; setRootTag then links the root view back to this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit in use, replacing the all-ones start value.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated here, so views show only what outside code sets through
            // the fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
