/*
 * Builds the product card binding: mapBindings collects the ShadowContainerView root in slot 0 and
 * five id-tagged views in slots 1 to 5, and the constructor casts them into the parent. One dirty
 * flag records pending work. invalidateAll sets it and requests a rebind, and executeBindings
 * clears it, so no view values are ever assigned here.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.mine.R;
import com.sx.ui.shadowview.ShadowContainerView;

public class ItemProductOfCardDeckBindingImpl extends ItemProductOfCardDeckBinding {


    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers must match the casts below. Five ids plus the root give the array size of 6
        // passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_product, 1);
        viewIdMap.put(R.id.tv_product_name, 2);
        viewIdMap.put(R.id.tv_price, 3);
        viewIdMap.put(R.id.tv_ori_price, 4);
        viewIdMap.put(R.id.btn_buy, 5);
    }

    /**
     * -1 sets every bit, so a binding counts as pending from the moment the field is initialised.
     */
    private long dirtyFlags = -1;

    public ItemProductOfCardDeckBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts,
                viewIdMap));
    }

    private ItemProductOfCardDeckBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts are reordered to the parent signature. For example, btn_buy is slot 5 but is
        // the first view argument, and tv_product_name is slot 2 but comes last.
        super(bindingComponent, root, 0, (ShapeTextView) bindings[5], (ImageView) bindings[1],
                (ShadowContainerView) bindings[0], (SxTextView) bindings[4],
                (SxTextView) bindings[3], (SxTextView) bindings[2]);

        // Clears the tag the layout used to mark this view for mapBindings. setRootTag then
        // attaches this binding to the root before the first rebind is requested.
        shadowContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings after the flag is raised. The flag is written under the lock
        // so hasPendingBindings sees it from any thread.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
