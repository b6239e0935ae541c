/*
 * Binds the pay result screen's views to typed fields. The constructor asks mapBindings for an
 * array of 8 views: the root sits at slot 0 and the seven ids in sViewsWithIds fill slots 1 to 7.
 * It casts each slot to its widget type and passes them to the base class. Nothing is bound from
 * data, so the dirty flag only records whether the first rebind has run: invalidateAll marks it
 * pending and executeBindings clears it without touching any view.
 */
package com.sx.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPayResultBindingImpl extends ActivityPayResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. The size 8 given to mapBindings
        // is one more than the highest slot because slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sx.shop.R.id.icon_iv, 1);
        sViewsWithIds.put(com.sx.shop.R.id.content_tv, 2);
        sViewsWithIds.put(com.sx.shop.R.id.hint_tv, 3);
        sViewsWithIds.put(com.sx.shop.R.id.assist_min_view, 4);
        sViewsWithIds.put(com.sx.shop.R.id.qrcode_iv, 5);
        sViewsWithIds.put(com.sx.shop.R.id.back_home_tv, 6);
        sViewsWithIds.put(com.sx.shop.R.id.detail_tv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout2;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 1.
     * Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 4 (assist_min_view) goes first as a LinearLayout and slot 1 (icon_iv) goes near the
        // end as an ImageView. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[7]
            , (com.sx.baseui.widget.SxTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it, then setRootTag ties this binding to the
        // root view.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, so a value set on one thread is
        // seen by the rebind pass.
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
            // Only resets the flag, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
