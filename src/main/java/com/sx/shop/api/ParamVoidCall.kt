/*
 * Wraps one suspend call that forwards a prebuilt RequestBody to toggleCollection; the caller
 * builds the body.
 */
package com.sx.shop.api

import okhttp3.RequestBody

internal class ParamVoidCall(private val param: RequestBody) {
    suspend operator fun invoke() = ShopApiHolder.instance.toggleCollection(param)
}
