/*
 * Wraps one suspend call that passes the order number to cancelScoreOrCoupon on the shared API
 * instance.
 */
package com.sx.shop.api

internal class OrderNumStringCall(private val orderNum: String) {
    suspend operator fun invoke() = ShopApiHolder.instance.cancelScoreOrCoupon(orderNum)
}
