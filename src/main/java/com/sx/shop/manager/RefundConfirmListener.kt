/*
 * Dialog listener that turns the cancel action into a refund submission. It holds the order, the
 * OrderActionButtons instance and the refresh callback until the dialog fires.
 */
package com.sx.shop.manager

import com.sx.core.base.BaseDialog
import com.sx.shop.bean.OrderInfo
import com.sx.ui.dialog.InputDialogListener

/**
 * 退款对话框监听：onCancel 先执行默认处理，再调用退款接口；onConfirm 不做处理。
 */
class RefundConfirmListener(
    private val orderActionButtons: OrderActionButtons,
    private val orderInfo: OrderInfo,
    private val refresh: (Int, Int) -> Unit
) : InputDialogListener {

    override fun onConfirm(dialog: BaseDialog?) {}

    override fun onCancel(dialog: BaseDialog?) {
        // Default cancel handling runs before the refund request starts.
        super.onCancel(dialog)
        OrderActionButtons.submitRefundFrom(orderActionButtons, orderInfo, refresh)
    }
}
