/*
 * Wraps one suspend call that forwards a prebuilt RequestBody to getCartInfo; the caller builds
 * the body.
 */
package com.sx.shop.api

import okhttp3.RequestBody

internal class ShopCartListCall(private val param: RequestBody) {
    suspend operator fun invoke() = ShopApiHolder.instance.getCartInfo(param)
}
