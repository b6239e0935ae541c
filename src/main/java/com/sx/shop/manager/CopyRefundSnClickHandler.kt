/*
 * Click handler that collects after-sale numbers from an order and opens the refunding page with
 * them. A negative index stands for the whole order; any other index selects one order item.
 */
package com.sx.shop.manager

import android.view.View
import com.sx.bridge.router.RouteNavigator
import com.sx.shop.bean.OrderInfo
import app.shop.type.OrderTab

/**
 * 收集订单的售后单号，并打开售后单页面。
 */
internal class CopyRefundSnClickHandler(
    private val index: Int,
    private val orderInfo: OrderInfo
) : (View) -> Unit {

    override fun invoke(view: View) {
        val refundList = arrayListOf<String>()
        if (index < 0) {
            // When the status is null or anything other than ORDER_RECEIVE, only one number is
            // sent. It is the first refund number of the first item that has refunds, or an empty
            // string if no item has any.
            if (orderInfo.status == null || orderInfo.status != OrderTab.ORDER_RECEIVE.type) {
                val withRefund = orderInfo.orderItemDtos?.find { (it.itemRefund?.size ?: 0) > 0 }
                refundList.add(withRefund?.itemRefund?.firstOrNull()?.refundSn ?: "")
            } else {
                // For ORDER_RECEIVE, every distinct non-null refund number across all items is
                // collected, kept in order of first appearance.
                orderInfo.orderItemDtos?.forEach { orderItem ->
                    orderItem.itemRefund?.forEach {
                        if (it.refundSn != null && refundList.contains(it.refundSn).not()) {
                            refundList.add(it.refundSn!!)
                        }
                    }
                }
            }
        } else {
            // A single item contributes only its own distinct refund numbers, so an item without
            // refunds navigates with an empty list.
            orderInfo.orderItemDtos?.get(index)?.itemRefund?.forEach {
                if (it.refundSn != null && refundList.contains(it.refundSn).not()) {
                    refundList.add(it.refundSn!!)
                }
            }
        }
        RouteNavigator.getInstance().openOrderApplyRefunding(refundList).navigate()
    }
}
