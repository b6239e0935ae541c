/*
 * Forwards the order number, then the item id, to ShopApiHolder's refundable-info query and
 * returns its response unchanged.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.CanRefundInfo

/**
 * 查询是否可退款信息
 */
suspend fun loadRefundableInfo(orderNumber: String, orderItemId: String): ApiResponse<CanRefundInfo> {
    return ShopApiHolder.api().getRefundableInfo(orderNumber, orderItemId)
}
