/*
 * Binds fragment_search_main, which has no variables. Construction maps nine slots and hands slots
 * 1 to 8 to the parent as typed fields; the dirty flag then only tracks whether a rebind has been
 * requested.
 */
package com.sx.mdsearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchMainBindingImpl extends FragmentSearchMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids fill 1 to 8 in the same order the constructor casts them.
        sViewsWithIds.put(com.sx.mdsearch.R.id.clear_tv, 1);
        sViewsWithIds.put(com.sx.mdsearch.R.id.iv_hot_search, 2);
        sViewsWithIds.put(com.sx.mdsearch.R.id.iv_recent, 3);
        sViewsWithIds.put(com.sx.mdsearch.R.id.rv_hot_search, 4);
        sViewsWithIds.put(com.sx.mdsearch.R.id.rv_recent_search, 5);
        sViewsWithIds.put(com.sx.mdsearch.R.id.space, 6);
        sViewsWithIds.put(com.sx.mdsearch.R.id.tv_hot_search, 7);
        sViewsWithIds.put(com.sx.mdsearch.R.id.tv_recent_search, 8);
    }
    public FragmentSearchMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root slot plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSearchMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // After the root's mapping tag is cleared, setRootTag stores this binding on the root so
        // it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag because invalidateAll may come from a different thread
                // than the rebind pass.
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
        // The layout declares no variables, so every id is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-bits initial value is set before the constructor body runs, and invalidateAll there
     * replaces it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
