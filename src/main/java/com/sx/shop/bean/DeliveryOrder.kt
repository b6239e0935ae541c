/*
 * Pairs one delivery's details with its order items; every field defaults to null.
 */
package com.sx.shop.bean

data class DeliveryOrder(
    var deliveryDto: DeliveryDto? = null,
    var orderItems: List<OrderItemDto>? = null,
    var orderDeliveryId: Int? = null
)
