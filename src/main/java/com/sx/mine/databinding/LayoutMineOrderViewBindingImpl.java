/*
 * Builds the order panel binding: mapBindings gathers a 23-slot array holding the ConstraintLayout
 * root at slot 0 and twenty-two id-tagged views after it. The constructor casts those views into
 * the parent's parameter order and keeps the root privately. A dirty flag set by invalidateAll and
 * cleared by executeBindings is the binding's only state, and no text or counts are written during
 * a rebind, so callers must update the views directly.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.mine.R;

public class LayoutMineOrderViewBindingImpl extends LayoutMineOrderViewBinding {


    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The title takes slot 1 and the all-orders link slot 2. Each order state then takes three
        // slots, label, spacer and count: waiting payment 3 to 5, paid 6 to 8, waiting shipment 9
        // to 11, waiting receipt 12 to 14, waiting review 15 to 17 and refund 18 to 20. Two
        // spacers fill 21 and 22, so mapBindings needs 23 slots including the root.
        viewIdMap.put(R.id.order_title_tv, 1);
        viewIdMap.put(R.id.all_order_tv, 2);
        viewIdMap.put(R.id.wait_pay_tv, 3);
        viewIdMap.put(R.id.wait_pay_space_message, 4);
        viewIdMap.put(R.id.wait_pay_counts_tv, 5);
        viewIdMap.put(R.id.payed_tv, 6);
        viewIdMap.put(R.id.payed_space_message, 7);
        viewIdMap.put(R.id.payed_counts_tv, 8);
        viewIdMap.put(R.id.wait_send_tv, 9);
        viewIdMap.put(R.id.wait_send_space_message, 10);
        viewIdMap.put(R.id.wait_send_counts_tv, 11);
        viewIdMap.put(R.id.wait_receipt_tv, 12);
        viewIdMap.put(R.id.wait_receipt_space_message, 13);
        viewIdMap.put(R.id.wait_receipt_counts_tv, 14);
        viewIdMap.put(R.id.wait_comment_tv, 15);
        viewIdMap.put(R.id.wait_comment_space_message, 16);
        viewIdMap.put(R.id.wait_comment_counts_tv, 17);
        viewIdMap.put(R.id.refund_tv, 18);
        viewIdMap.put(R.id.refund_space_message, 19);
        viewIdMap.put(R.id.refund_counts_tv, 20);
        viewIdMap.put(R.id.space_one, 21);
        viewIdMap.put(R.id.space_two, 22);
    }

    /**
     * Kept here because the parent stores no root field. It is the ConstraintLayout taken from
     * slot 0.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 with all bits set, so the binding reports pending work from construction.
     */
    private long dirtyFlags = -1;

    public LayoutMineOrderViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts,
                viewIdMap));
    }

    private LayoutMineOrderViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's alphabetical-looking parameter order rather than slot
        // order. For example, payed_counts_tv is slot 8 but is the third view, and wait_send_tv is
        // slot 9 but is the last.
        super(bindingComponent, root, 0, (SxTextView) bindings[2], (TextView) bindings[1],
                (ShapeTextView) bindings[8], (Space) bindings[7], (TextView) bindings[6],
                (ShapeTextView) bindings[20], (Space) bindings[19], (TextView) bindings[18],
                (Space) bindings[21], (Space) bindings[22], (ShapeTextView) bindings[17],
                (Space) bindings[16], (TextView) bindings[15], (ShapeTextView) bindings[5],
                (Space) bindings[4], (TextView) bindings[3], (ShapeTextView) bindings[14],
                (Space) bindings[13], (TextView) bindings[12], (ShapeTextView) bindings[11],
                (Space) bindings[10], (TextView) bindings[9]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag on the root layout, then registers this binding on the root so the
        // view can lead back to it.
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view is assigned, because it requests a rebind of this binding.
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
        // Accepts any variable id and value, keeps neither, and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so this never reports a change and never schedules a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requests a rebind outside the synchronized block. The flag written under the lock is
        // what hasPendingBindings reads.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag under the same lock used by hasPendingBindings and
            // invalidateAll. No view is changed.
            this.dirtyFlags = 0;
        }
    }

}
