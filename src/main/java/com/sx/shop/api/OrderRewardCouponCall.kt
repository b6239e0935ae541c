/*
 * Wraps one suspend call that passes the order number to getRewardOrderState on the shared API
 * instance.
 */
package com.sx.shop.api

internal class OrderRewardCouponCall(private val orderNumber: String) {
    suspend operator fun invoke() = ShopApiHolder.instance.getRewardOrderState(orderNumber)
}
