/*
 * Calls ShopApi's confirmReceipt with the order number; the result data is untyped.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse

suspend fun orderActionRequest(orderNumber: String): ApiResponse<Any> = ShopApi.getInstance().confirmReceipt(orderNumber)
