/*
 * Concrete invoice item binding. A static table gives four views slots 1 to 4, mapBindings fills a
 * five-slot array from the inflated tree, and the private constructor casts each slot into the
 * base-class constructor, whose own field receives the root from slot 0. No variables are
 * declared, so a dirty flag guarded by this object is the only state, and a binding pass just
 * clears it.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sx.mine.R;

public class LayoutMyInvoiceBindingImpl extends LayoutMyInvoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the bindings indices cast in the constructor; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.money_tv, 1);
        sViewsWithIds.put(R.id.header_name_tv, 2);
        sViewsWithIds.put(R.id.type_tv, 3);
        sViewsWithIds.put(R.id.time_tv, 4);
    }

    public LayoutMyInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMyInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sx.baseui.widget.SxTextView) bindings[2]
            , (com.sx.baseui.widget.shape.layout.ShapeConstraintLayout) bindings[0]
            , (com.sx.baseui.widget.SxTextView) bindings[1]
            , (com.sx.baseui.widget.SxTextView) bindings[4]
            , (com.sx.baseui.widget.SxTextView) bindings[3]
            );
        // rootLayout is the base-class field, filled from slot 0 by super, so this line has to
        // follow that call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit used; any non-zero value means a pass is pending.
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
        // Accepts any id and keeps nothing, since the layout has no variables.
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
    /**
     * Starts with all bits set, then the constructor's invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
