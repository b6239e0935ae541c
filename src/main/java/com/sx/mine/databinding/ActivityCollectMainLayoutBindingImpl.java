/*
 * Finds the eleven id'd views and the root ConstraintLayout of the collect main layout and hands
 * the views to the superclass in its parameter order. It then runs the same dirty-bit cycle as the
 * other bindings: the constructor marks everything dirty, requestRebind asks for a pass, and
 * executeBindings just clears the bit because there are no variables or observable fields.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCollectMainLayoutBindingImpl extends ActivityCollectMainLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so ids are numbered 1 to 11.
        sViewsWithIds.put(com.sx.mine.R.id.iv_image, 1);
        sViewsWithIds.put(com.sx.mine.R.id.view_collect_story, 2);
        sViewsWithIds.put(com.sx.mine.R.id.fl_webview, 3);
        sViewsWithIds.put(com.sx.mine.R.id.webview, 4);
        sViewsWithIds.put(com.sx.mine.R.id.author, 5);
        sViewsWithIds.put(com.sx.mine.R.id.tv_anchor_title, 6);
        sViewsWithIds.put(com.sx.mine.R.id.tv_anchor, 7);
        sViewsWithIds.put(com.sx.mine.R.id.tv_view_title, 8);
        sViewsWithIds.put(com.sx.mine.R.id.tv_view_goto, 9);
        sViewsWithIds.put(com.sx.mine.R.id.view_buy, 10);
        sViewsWithIds.put(com.sx.mine.R.id.tv_buy_note, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCollectMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCollectMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass order: author is slot 5 yet comes first, flWebview (slot 3)
        // is second and ivImage (slot 1) is third.
        super(bindingComponent, root, 0
            , (com.sx.baseui.widget.shape.layout.ShapeConstraintLayout) bindings[5]
            , (com.sx.baseui.widget.shape.layout.ShapeFrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.sx.baseui.widget.SxTextView) bindings[7]
            , (com.sx.baseui.widget.SxTextView) bindings[6]
            , (com.sx.baseui.widget.SxTextView) bindings[11]
            , (com.sx.baseui.widget.SxTextView) bindings[9]
            , (com.sx.baseui.widget.SxTextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        // The root is kept here because the superclass constructor has no parameter for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links the view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read uses the same lock as the writes, so the value from a concurrent clear is
            // seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the variable and reports success for every id.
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
