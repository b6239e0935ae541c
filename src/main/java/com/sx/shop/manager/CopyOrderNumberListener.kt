/*
 * On tap, passes the order number and context to OrderActionButtons.showMessageDialogFrom; when
 * the number is null the tap does nothing.
 */
package com.sx.shop.manager

import android.content.Context
import android.view.View
import com.sx.shop.bean.OrderInfo

internal class CopyOrderNumberListener(
    private val orderInfo: OrderInfo,
    private val actionButtons: OrderActionButtons,
    private val context: Context,
) : (View) -> Unit {
    override fun invoke(view: View) {
        orderInfo.orderNumber?.let {
            OrderActionButtons.showMessageDialogFrom(
                actionButtons,
                context,
                it
            )
        }
    }
}
