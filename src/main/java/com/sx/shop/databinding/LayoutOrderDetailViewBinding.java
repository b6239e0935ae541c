/*
 * Declares the abstract data binding base for an order detail layout built from labelled rows for
 * order code, source, create/pay/pay-end/cancel/send/finish times, send fee, discount, remark,
 * recycle price and status, and the money total. Its constructor receives each row view and hands
 * only the component, root and local field count up to ViewDataBinding, so this type exposes no
 * view fields of its own.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;

public abstract class LayoutOrderDetailViewBinding extends ViewDataBinding {
  /**
   * Parameters run in alphabetical order of the view names, and LayoutOrderDetailViewBindingImpl
   * must cast its bindings array slots in exactly this order, or a view lands in the wrong
   * parameter.
   */
  protected LayoutOrderDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SxTextView cancelTimeTitleTv, SxTextView cancelTimeTv, LinearLayout cancelTimeView,
      SxTextView createTimeTv, LinearLayout createTimeView, SxTextView discountTv,
      LinearLayout discountView, SxTextView finishTimeTv, LinearLayout finishTimeView,
      TextView moneyTitleTv, TextView moneyTv, SxTextView orderCodeTv,
      LinearLayout orderCodeView, SxTextView orderSourceTv, LinearLayout orderSourceView,
      SxTextView payEndTimeTitleTv, SxTextView payEndTimeTv, LinearLayout payEndTimeView,
      SxTextView payTimeTitleTv, SxTextView payTimeTv, LinearLayout payTimeView,
      SxTextView recyclePriceTv, LinearLayout recyclePriceView, SxTextView recycleStatusTv,
      LinearLayout recycleStatusView, SxTextView remarkTv, LinearLayout remarkView,
      SxTextView sendFeeTv, LinearLayout sendFeeView, SxTextView sendTimeTv,
      LinearLayout sendTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
