/*
 * Locates the login screen's two views with one mapBindings pass over a three-slot array and
 * passes them to the abstract binding. Because the layout declares no variables, the bind cycle is
 * empty: nothing is pending and executeBindings has no work.
 */
package com.sx.ixnodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.ixnodex.R;

/** fragment_collection_login bound from its processed layout; it has no variables. */
public class FragmentCollectionLoginBindingImpl extends FragmentCollectionLoginBinding {
    /**
     * cl_hot_zone takes slot 1 and btn_login slot 2; slot 0 is the root, which this binding
     * doesn't keep as a field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_hot_zone, 1);
        sViewsWithIds.put(R.id.btn_login, 2);
    }

    public FragmentCollectionLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentCollectionLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not passed on; the root stays reachable through getRoot().
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
