/*
 * Wraps one argument-free suspend call to getPurchasePage on the shared API instance.
 */
package com.sx.shop.api

internal class PurchasePageCall() {
    suspend operator fun invoke() = ShopApiHolder.instance.getPurchasePage()
}
