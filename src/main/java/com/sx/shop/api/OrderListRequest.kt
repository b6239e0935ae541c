/*
 * Fetches a page of orders via ShopApi's getMyOrders, passing status, current and size unchanged.
 */
package com.sx.shop.api

import com.sx.bridge.bean.BasePageBean
import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.OrderInfo

suspend fun orderListRequest(status: Int, current: Int, size: Int): ApiResponse<BasePageBean<OrderInfo>> =
    ShopApi.getInstance().getMyOrders(status, current, size)
