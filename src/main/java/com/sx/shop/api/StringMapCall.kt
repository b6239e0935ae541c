/*
 * Passes the string map unaltered to cancelRefund and returns its response.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse

/**
 * 退款取消
 */
suspend fun cancelRefund(map: Map<String, String>): ApiResponse<Any> {
    return ShopApiHolder.api().cancelRefund(map)
}
