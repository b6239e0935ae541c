/*
 * Builds the binding of activity_collection_product from an inflated root. mapBindings walks the
 * view tree once and places each view whose id appears in sViewsWithIds at that index in the
 * bindings array. The constructor then casts slots 1 to 15 into the parent's fields, in the order
 * the parent declares them. There are no variables or observed fields, so invalidateAll only
 * schedules a rebind, executeBindings is empty, and no dirty flags are tracked.
 */
package com.sx.ixnodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.ixnodex.R;

/** activity_collection_product bound from its processed layout; it has no variables. */
public class ActivityCollectionProductBindingImpl extends ActivityCollectionProductBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are slot indices, one per id, running from 1 to 15 in the same order as the
        // parent constructor's view parameters; slot 0 is not used by any id.
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.fl_level, 3);
        sViewsWithIds.put(R.id.level_text, 4);
        sViewsWithIds.put(R.id.iv_my_collection, 5);
        sViewsWithIds.put(R.id.product_pager, 6);
        sViewsWithIds.put(R.id.iv_previous, 7);
        sViewsWithIds.put(R.id.iv_next, 8);
        sViewsWithIds.put(R.id.vp_card_info, 9);
        sViewsWithIds.put(R.id.iv_projector, 10);
        sViewsWithIds.put(R.id.projector_tips_text, 11);
        sViewsWithIds.put(R.id.empty_layout, 12);
        sViewsWithIds.put(R.id.btn_empty, 13);
        sViewsWithIds.put(R.id.loading_layout, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
    }

    public ActivityCollectionProductBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: slot 0 and slots 1 to 15 for the ids above. Raising an index past 15
        // without raising this count would leave that view outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityCollectionProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose id is absent from the tree leaves a null slot. That null reaches its field
        // despite the @NonNull mark.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.sx.baseui.titlebar.TitleBar) bindings[2], (android.widget.FrameLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[5], (androidx.viewpager2.widget.ViewPager2) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[8], (androidx.viewpager2.widget.ViewPager2) bindings[9], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.LinearLayout) bindings[12], (android.widget.TextView) bindings[13], (android.widget.LinearLayout) bindings[14], (android.widget.ProgressBar) bindings[15]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there is never anything to apply, even right after invalidateAll.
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
