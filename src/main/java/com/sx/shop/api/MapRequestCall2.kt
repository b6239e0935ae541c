/*
 * Passes the refund map unaltered to applyRefund and returns its response.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse

/**
 * 申请退款
 */
suspend fun submitRefund(map: Map<String, Any>): ApiResponse<Any> {
    return ShopApiHolder.api().applyRefund(map)
}
