/*
 * Holds the four views of fragment_apply_refunding_layout that carry ids: a refund status view, a
 * refund information view and two text buttons. The constructor sets each field once, and callers
 * reach those views through these final fields.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.TextView;
import com.sx.shop.mvvm.ui.view.ApplyRefundView;
import com.sx.shop.mvvm.ui.view.OrderRefundInformationView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_apply_refunding_layout.xml: the views it names by id. */
public abstract class FragmentApplyRefundingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ApplyRefundView refundStatusView;

    @NonNull
    public final OrderRefundInformationView refundInfoView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnLogistics;

    /**
     * _localFieldCount tells the base class how many observable fields to track;
     * FragmentApplyRefundingLayoutBindingImpl passes 0. The views must arrive in parameter order,
     * matching the slots the subclass casts.
     */
    protected FragmentApplyRefundingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ApplyRefundView refundStatusView, OrderRefundInformationView refundInfoView, TextView btnCancel, TextView btnLogistics) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refundStatusView = refundStatusView;
        this.refundInfoView = refundInfoView;
        this.btnCancel = btnCancel;
        this.btnLogistics = btnLogistics;
    }
}
