/*
 * Holds one delivery package of an order: its carrier details, the order items it carries, item
 * count and status.
 */
package com.sx.shop.bean

/**
 * Every property is nullable and defaults to null, so any value that is not supplied stays null.
 */
data class PackageLogisticBean(
    val createTime: String? = null,
    val deleteTime: String? = null,
    val deliveryDto: DeliveryDto? = null,
    val deliveryType: Int? = null,
    val dvyFlowId: String? = null,
    val dvyId: Int? = null,
    val dvyName: String? = null,
    val orderDeliveryId: Int? = null,
    val orderItems: List<GoodsOrderItem>? = null,
    val orderNumber: String? = null,
    val productNums: Int? = null,
    val receiverMobile: String? = null,
    val status: Int? = null
)
