/*
 * Concrete binding for the new-product section. The root sits in slot 0, the title in slot 1 and
 * the list in slot 2. The constructor maps the inflated tree into that array and passes the views
 * to the superclass. A dirty flag records whether a rebind is pending. With no variables, a pass
 * only clears that flag.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

public class LayoutNewProductBindingImpl extends LayoutNewProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root in slot 0 is found by tag. The two ids take slots 1 and 2, so mapBindings needs
        // 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_new_product_title, 1);
        sViewsWithIds.put(R.id.rv_new_product, 2);
    }

    public LayoutNewProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the three-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNewProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the list (slot 2), then the root (slot 0), then the title (slot 1),
        // matching the superclass parameters.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.sx.baseui.widget.shape.layout.ShapeConstraintLayout) bindings[0]
            , (com.sx.baseui.widget.SxTextView) bindings[1]
            );
        // The root was located by its tag, so the tag is cleared after mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on root so the data binding library can look it up from the view.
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
        // Read under the lock that guards every write to the flag.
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
        // The local field count is 0, so no observed field exists to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
