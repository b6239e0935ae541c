package com.sx.shop.manager

import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.OrderInfo
import app.shop.type.OrderTab

/**
 * Chooses which refund or cancel endpoint to call from the order status.
 */
internal class SubmitRefundRequest(
    private val orderInfo: OrderInfo,
    private val actionButtons: OrderActionButtons,
    private val commitMap: Map<String, Any>,
) {
    // Paid or shipped orders submit the refund form; other orders use the cancel call.
    suspend operator fun invoke(): ApiResponse<Any> = when (orderInfo.status) {
        // Only these two statuses send the form map; commitMap is unused otherwise.
        OrderTab.ORDER_PAYED.type,
        OrderTab.ORDER_DELIVERY.type -> OrderActionButtons.getApiServiceFrom(actionButtons)
            .submitFormParams(commitMap)

        else -> OrderActionButtons.getApiServiceFrom(actionButtons)
            .cancelRefund(orderInfo.orderNumber ?: "")
    }
}
