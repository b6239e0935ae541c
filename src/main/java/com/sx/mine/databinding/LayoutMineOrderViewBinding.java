/*
 * Abstract binding for the order summary panel. Each order state has a TextView label and a
 * ShapeTextView count badge: waiting payment, paid, waiting shipment, waiting receipt, waiting
 * review and refund. An "all orders" SxTextView sits above them. The implementing subclass passes
 * every view in through the protected constructor, but only the labels, badges and allOrderTv
 * become public fields.
 */
package com.sx.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.view.ShapeTextView;

/**
 * <p/>
 * <p>
 * <b>我的 订单</b>
 */
public abstract class LayoutMineOrderViewBinding extends ViewDataBinding {
    /**
     * Text view for opening the full order list, passed from slot 2 of the subclass array.
     */
    @NonNull
    public final SxTextView allOrderTv;
    /**
     * Count badge for the paid state, matching payedTv.
     */
    @NonNull
    public final ShapeTextView payedCountsTv;
    @NonNull
    public final TextView payedTv;
    @NonNull
    public final ShapeTextView refundCountsTv;
    @NonNull
    public final TextView refundTv;
    @NonNull
    public final ShapeTextView waitCommentCountsTv;
    @NonNull
    public final TextView waitCommentTv;
    @NonNull
    public final ShapeTextView waitPayCountsTv;
    @NonNull
    public final TextView waitPayTv;
    @NonNull
    public final ShapeTextView waitReceiptCountsTv;
    @NonNull
    public final TextView waitReceiptTv;
    @NonNull
    public final ShapeTextView waitSendCountsTv;
    @NonNull
    public final TextView waitSendTv;

    /**
     * Takes twenty-two views in a fixed order, including the title, spaces and spacer views that
     * are not kept as fields. The subclass casts must line up with this order position by
     * position, or a view of the same type lands in the wrong field.
     */
    protected LayoutMineOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SxTextView allOrderTv, TextView orderTitleTv, ShapeTextView payedCountsTv,
            Space payedSpaceMessage, TextView payedTv, ShapeTextView refundCountsTv,
            Space refundSpaceMessage, TextView refundTv, Space spaceOne, Space spaceTwo,
            ShapeTextView waitCommentCountsTv, Space waitCommentSpaceMessage,
            TextView waitCommentTv, ShapeTextView waitPayCountsTv, Space waitPaySpaceMessage,
            TextView waitPayTv, ShapeTextView waitReceiptCountsTv, Space waitReceiptSpaceMessage,
            TextView waitReceiptTv, ShapeTextView waitSendCountsTv, Space waitSendSpaceMessage,
            TextView waitSendTv) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the order-state labels, their count badges and allOrderTv are stored as fields.
        this.allOrderTv = allOrderTv;
        this.payedCountsTv = payedCountsTv;
        this.payedTv = payedTv;
        this.refundCountsTv = refundCountsTv;
        this.refundTv = refundTv;
        this.waitCommentCountsTv = waitCommentCountsTv;
        this.waitCommentTv = waitCommentTv;
        this.waitPayCountsTv = waitPayCountsTv;
        this.waitPayTv = waitPayTv;
        this.waitReceiptCountsTv = waitReceiptCountsTv;
        this.waitReceiptTv = waitReceiptTv;
        this.waitSendCountsTv = waitSendCountsTv;
        this.waitSendTv = waitSendTv;
    }
}
