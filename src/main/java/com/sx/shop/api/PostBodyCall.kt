/*
 * Passes the caller-built request body to deleteCartItem and returns its response unchanged.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

/**
 * 以请求体提交
 */
suspend fun removeCartItem(body: RequestBody): ApiResponse<Any> {
    return ShopApiHolder.api().deleteCartItem(body)
}
