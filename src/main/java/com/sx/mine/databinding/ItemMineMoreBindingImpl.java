/*
 * Builds the "more" row binding by letting ViewDataBinding.mapBindings gather the root and four
 * id-tagged views into one array, then casting each slot into the parent constructor. A single
 * dirty flag tracks pending work: the constructor raises it through invalidateAll, which requests
 * a rebind, and executeBindings only clears it without touching any view.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.mine.R;

public class ItemMineMoreBindingImpl extends ItemMineMoreBinding {


    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Gives each view id its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 4 and mapBindings is sized 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_feature, 1);
        viewIdMap.put(R.id.tv_feature, 2);
        viewIdMap.put(R.id.msg_counts_tv, 3);
        viewIdMap.put(R.id.questionnaire_unread, 4);
    }

    /**
     * Starts at -1 with all bits set, so hasPendingBindings already reports true before the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ItemMineMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts,
                viewIdMap));
    }

    private ItemMineMoreBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, tv_feature
        // sits in slot 2 but is passed last.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (ShapeTextView) bindings[3], (ShapeTextView) bindings[4], (TextView) bindings[2]);

        rootLayout.setTag(null);
        // Ties this binding to the root view so it can be found from that view later. This must
        // come before invalidateAll schedules the first rebind.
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
        // Accepts any variable id and value without storing them, and reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
