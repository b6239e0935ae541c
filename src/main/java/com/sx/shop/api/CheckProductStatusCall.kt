/*
 * Wraps one suspend call to validateProductStatus on the shared API instance, passing the nullable
 * product id through unchanged.
 */
package com.sx.shop.api

internal class CheckProductStatusCall(private val prodId: Long?) {
    /**
     * Because invoke is an operator, callers run the request as CheckProductStatusCall(id)() from
     * a coroutine.
     */
    suspend operator fun invoke() = ShopApiHolder.instance.validateProductStatus(prodId)
}
