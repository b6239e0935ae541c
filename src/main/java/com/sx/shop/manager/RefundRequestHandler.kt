/*
 * Callback that ignores its data argument and, depending on order status, either navigates to the
 * cancel result route or shows a toast and refreshes.
 */
package com.sx.shop.manager

import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.orderResult
import com.sx.shop.bean.OrderInfo
import toast.ToastUtils
import app.shop.type.OrderTab
import app.shop.type.PayResult

internal class RefundRequestHandler(
    private val orderInfo: OrderInfo,
    private val refresh: (type: Int, position: Int) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // Shipped orders only refresh the list; others navigate to the cancel result route.
        if (orderInfo.status != OrderTab.ORDER_DELIVERY.type) {
            // A null order number is passed to the route as an empty string.
            RouteNavigator.ready
                .orderResult(PayResult.CANCEL, orderInfo.orderNumber ?: "").navigate()
        } else {
            ToastUtils.showSuccess("退款申请已成功 该订单已取消")
            refresh(3, -1)
        }
    }
}
