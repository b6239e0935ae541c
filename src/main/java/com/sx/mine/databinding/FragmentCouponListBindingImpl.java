/*
 * Builds the coupon list binding. mapBindings walks the root and fills a four-slot array by the id
 * table, and the constructor casts slots 1 to 3 into the parent's fields. invalidateAll then marks
 * the binding dirty and requests a rebind, whose executeBindings only clears the flag.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.mine.R;

/**
 * Binding of fragment_coupon_list; it has no bound expressions.
 */
public class FragmentCouponListBindingImpl extends FragmentCouponListBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // The slot numbers must match the casts in the private constructor: hint_tv is cast to
        // TextView at 1, refresh_layout to RefreshLayout at 2, and coupon_rv to RecyclerView at 3.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.hint_tv, 1);
        sparseViewIds.put(R.id.refresh_layout, 2);
        sparseViewIds.put(R.id.coupon_rv, 3);
    }

    public FragmentCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sparseViewIds));
    }

    private FragmentCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.sx.ui.refresh.RefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // The root's layout marker tag is cleared just before; this stores the binding on the root
        // so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
            // True from construction until the first executeBindings; after that, only
            // invalidateAll makes it true again, because setVariable and onFieldChange never touch
            // the flags.
            return mDirtyFlags != 0;
        }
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
