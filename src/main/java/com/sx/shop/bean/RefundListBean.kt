/*
 * Data holder for one refund entry; returnMoneySts is the only field without a null default.
 */
package com.sx.shop.bean

data class RefundListBean(
    val applyType: Int? = null,
    val orderItems: List<GoodsOrderItem>? = null,
    var orderNumber: String? = null,
    var refundSn: String? = null,
    var returnMoneySts: Int,
)
