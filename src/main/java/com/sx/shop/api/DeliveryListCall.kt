/*
 * Delegates to ShopApiHolder's API for the delivery options, returning its response unchanged.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.DeliveryBean

/**
 * 配送方式列表
 */
suspend fun loadDeliveries(): ApiResponse<List<DeliveryBean>> {
    return ShopApiHolder.api().getDeliveries()
}
