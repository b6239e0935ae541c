/*
 * Fetches one order's details by order number through ShopApi's getOrderDetail.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.OrderInfo

suspend fun orderInfoRequest(orderNumber: String): ApiResponse<OrderInfo> = ShopApi.getInstance().getOrderDetail(orderNumber)
