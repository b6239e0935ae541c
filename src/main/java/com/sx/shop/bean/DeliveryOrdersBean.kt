package com.sx.shop.bean

/**
 * className:DeliveryOrdersBean
 */
data class DeliveryOrdersBean(
    val addr: String? = null,
    val deliveryOrders: List<DeliveryOrder>? = null,
    val mobile: String? = null,
    val name: String? = null
)
