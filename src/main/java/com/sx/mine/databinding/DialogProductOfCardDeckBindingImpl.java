/*
 * Builds the card deck dialog binding from an inflated root. mapBindings gathers three slots, and
 * slots 1 and 2 become ivClose and productList. The root's tag is cleared, the binding is stored
 * on the root and a rebind is requested, and that rebind only clears mDirtyFlags.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogProductOfCardDeckBindingImpl extends DialogProductOfCardDeckBinding {
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        sparseViewIds = new SparseIntArray();
        // Ids map to slots 1 and 2; slot 0 is kept for the root.
        sparseViewIds.put(com.sx.mine.R.id.iv_close, 1);
        sparseViewIds.put(com.sx.mine.R.id.product_list, 2);
    }

    public DialogProductOfCardDeckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are the root, iv_close and product_list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sparseViewIds));
    }
    private DialogProductOfCardDeckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and asks for a rebind, so hasPendingBindings is true right after
        // construction.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set and the constructor narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
