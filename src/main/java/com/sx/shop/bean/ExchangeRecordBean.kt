/*
 * Mutable holder of an optional order item list and a yearMonth string.
 */
package com.sx.shop.bean

data class ExchangeRecordBean(
    var orderItems: List<OrderItemDto>? = null,
    var yearMonth: String? = ""
)
