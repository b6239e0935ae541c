/*
 * Wraps one suspend call that sends the order number to updateOrder on the shared API instance.
 */
package com.sx.shop.api

internal class OrderCancelCall(private val orderNumber: String) {
    suspend operator fun invoke() = ShopApiHolder.instance.updateOrder(orderNumber)
}
