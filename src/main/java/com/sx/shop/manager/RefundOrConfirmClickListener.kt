/*
 * Handles the confirm-receipt tap with one of two dialogs: when isRefund is true, an InputDialog
 * with an extra warning message is shown; otherwise ConfirmReceiveDialog is shown. Both paths end
 * in OrderActionButtons.submitConfirmFrom with the same order and refresh callback, and only from
 * the dialog's confirm action.
 */
package com.sx.shop.manager

import android.content.Context
import android.view.View
import com.sx.core.base.BaseDialog
import com.sx.shop.R
import com.sx.shop.bean.OrderInfo
import com.sx.ui.dialog.ConfirmListener
import com.sx.ui.dialog.ConfirmReceiveDialog
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener

internal class RefundOrConfirmClickListener(
    private val orderInfo: OrderInfo,
    private val context: Context,
    private val actionButtons: OrderActionButtons,
    private val refresh: (Int, Int) -> Unit,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null isRefund counts as not true and takes the plain dialog path.
        if (orderInfo.isRefund == true) {
            InputDialog(context).setTitle("确认收货")
                .setMessage("该订单中存在申请售后的宝贝，确认收货将取消申请售后")
                .setCancelText("我再想想").setConfirmText("确认收货")
                .setConfirmTextColor(R.color.color_main_1).setCancelTextColor(R.color.color_text_3)
                .setListener(object : InputDialogListener {
                    // Only onConfirm is overridden, so the cancel button submits nothing.
                    override fun onConfirm(dialog: BaseDialog?) {
                        OrderActionButtons.submitConfirmFrom(actionButtons, orderInfo, refresh)
                    }
                }).showDialog()
        } else {
            ConfirmReceiveDialog(context).setListener(object : ConfirmListener {
                override fun confirm() {
                    OrderActionButtons.submitConfirmFrom(actionButtons, orderInfo, refresh)
                }
            }).showDialog()
        }
    }
}
