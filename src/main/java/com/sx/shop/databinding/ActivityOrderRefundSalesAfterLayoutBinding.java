/*
 * Declares the refund and after-sales screen's binding type. It exposes no view fields, so callers
 * reach nothing through it beyond what ViewDataBinding offers.
 */
package com.sx.shop.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.shop.mvvm.ui.view.ApplyRefundView;
import com.sx.shop.mvvm.ui.view.OrderRefundInformationView;

public abstract class ActivityOrderRefundSalesAfterLayoutBinding extends ViewDataBinding {
  protected ActivityOrderRefundSalesAfterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, SxTextView tvModifyLogInfo,
      ApplyRefundView viewApplyRefund, OrderRefundInformationView viewRefundInfo) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
