/*
 * Forwards the request body to ShopApi's changeCartItem and returns an untyped response.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

suspend fun orderBodyRequest(param: RequestBody): ApiResponse<Any> = ShopApi.getInstance().changeCartItem(param)
