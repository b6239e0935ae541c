/*
 * Fills the comment media fields from the inflated view tree and keeps the rebind bookkeeping for
 * a layout that binds no variables. Construction runs mapBindings over the root with the
 * id-to-slot table, casts each slot into the superclass constructor, tags the root and marks the
 * binding dirty. The single dirty flag is set by invalidateAll and cleared by executeBindings
 * under the instance lock. hasPendingBindings reports whether that clear has happened yet.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sx.shop.R;

public class LayoutCommentMediaBindingImpl extends LayoutCommentMediaBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so the
     * ids take slots 1 to 20 and each cast below reads the slot given here; for example
     * R.id.two_play_iv is slot 20 and feeds twoPlayIv.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.more_count_tv, 1);
        sViewsWithIds.put(R.id.more_image_count_tv, 2);
        sViewsWithIds.put(R.id.more_image_iv1, 3);
        sViewsWithIds.put(R.id.more_image_iv2, 4);
        sViewsWithIds.put(R.id.more_image_iv3, 5);
        sViewsWithIds.put(R.id.more_image_layout, 6);
        sViewsWithIds.put(R.id.more_iv1, 7);
        sViewsWithIds.put(R.id.more_iv2, 8);
        sViewsWithIds.put(R.id.more_iv3, 9);
        sViewsWithIds.put(R.id.more_layout, 10);
        sViewsWithIds.put(R.id.more_play_iv, 11);
        sViewsWithIds.put(R.id.one_image_iv1, 12);
        sViewsWithIds.put(R.id.one_image_layout, 13);
        sViewsWithIds.put(R.id.one_video_iv1, 14);
        sViewsWithIds.put(R.id.one_video_layout, 15);
        sViewsWithIds.put(R.id.one_video_play_iv, 16);
        sViewsWithIds.put(R.id.two_iv1, 17);
        sViewsWithIds.put(R.id.two_iv2, 18);
        sViewsWithIds.put(R.id.two_layout, 19);
        sViewsWithIds.put(R.id.two_play_iv, 20);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x1 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutCommentMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: the root plus the twenty mapped ids. No included layouts are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private LayoutCommentMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag was just cleared, and setRootTag stores this binding on the root so it
        // can be retrieved from the view.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled through the base class rather than run at once.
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
        // There are no variables, so every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag under the same lock is
            // all a rebind does. After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
