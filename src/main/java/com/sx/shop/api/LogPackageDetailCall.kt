/*
 * Forwards the order number to ShopApiHolder's getOrderLogDetail and returns its package-detail
 * response unchanged.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.LogPackageDetailBean

/**
 * 物流套餐详情
 */
suspend fun loadPackageDetail(orderNumber: String): ApiResponse<LogPackageDetailBean> {
    return ShopApiHolder.api().getOrderLogDetail(orderNumber)
}
