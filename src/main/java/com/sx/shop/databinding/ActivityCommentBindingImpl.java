/*
 * Binds the comment layout, which declares no variables or observed fields. The constructor maps
 * the view tree once into a 14-slot array and passes slots 1 to 13 to the parent. sViewsWithIds
 * tells mapBindings which slot each view id fills, and the root view takes slot 0. After that, the
 * binding methods only keep the pending-rebind flag, so views change only through code that uses
 * the fields.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.shop.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding {
    /**
     * This id-to-slot table is shared by all instances. Its slot numbers must match the bindings[]
     * indexes in the private constructor; for example, R.id.rating_bar fills slot 6, which is cast
     * to SimpleRatingBar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.label_count, 4);
        sViewsWithIds.put(R.id.rv_imgs, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
        sViewsWithIds.put(R.id.tv_add_img, 8);
        sViewsWithIds.put(R.id.label_tag, 9);
        sViewsWithIds.put(R.id.tv_switch, 10);
        sViewsWithIds.put(R.id.iv_product, 11);
        sViewsWithIds.put(R.id.tv_product_name, 12);
        sViewsWithIds.put(R.id.tv_product_sku, 13);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x1 right
     * away.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 14 slots: the root at 0 plus the 13 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sx.baseui.widget.SxTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.sx.baseui.widget.SxTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.sx.baseui.widget.SimpleRatingBar) bindings[6]
            , (com.sx.baseui.widget.shape.view.ShapeButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.sx.baseui.widget.SxTextView) bindings[9]
            , (com.sx.baseui.widget.SxTextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.sx.baseui.widget.SxTextView) bindings[12]
            , (com.sx.baseui.widget.SxTextView) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so the binding can later be found from the view.
        setRootTag(root);
        // Marks the layout dirty and schedules the first pass of executeBindings.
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
            return mDirtyFlags != 0;
        }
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
