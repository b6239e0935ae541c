/*
 * Concrete binding for the limited-time section. A static table assigns six view ids to slots 1 to
 * 6, with the root in slot 0. The constructor maps the inflated tree into a 7-slot array, casts
 * each slot and hands the views to the superclass. A dirty flag records whether a rebind is
 * pending. With no variables, executeBindings only clears it.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

public class LayoutLimitedTimeBindingImpl extends LayoutLimitedTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is in slot 0 and is found by tag. The ids take slots 1 through 6, so
        // mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.limited_time_bg_iv, 1);
        sViewsWithIds.put(R.id.limited_time_title_tv, 2);
        sViewsWithIds.put(R.id.limited_time_more_tv, 3);
        sViewsWithIds.put(R.id.esv_limit, 4);
        sViewsWithIds.put(R.id.limited_time_rv, 5);
        sViewsWithIds.put(R.id.slide_hint, 6);
    }

    public LayoutLimitedTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 7-slot array consumed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLimitedTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, slot 4
        // (esv_limit) is the scroll view passed first, and slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (com.sx.baseui.widget.ElasticHScrollView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sx.baseui.widget.SxTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        // The root was found through its tag, so the tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        // Stores this binding on root so the data binding library can find it from the view.
        setRootTag(root);
        // Requests an initial pass, even though that pass binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single dirty bit before
                // requestRebind asks for a pass.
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
        // The local field count is 0, so there is never an observed field to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the flag and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
