/*
 * Passes the orderNumbers string unchanged to ShopApi's getOrderPayInfo and returns payment info.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.OrderPayInfo

suspend fun orderPayInfoRequest(orderNumbers: String): ApiResponse<OrderPayInfo> = ShopApi.getInstance().getOrderPayInfo(orderNumbers)
