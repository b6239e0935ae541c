/*
 * Forwards the winning id, then the address-order id, to updateWinningAddress and returns its
 * response unchanged.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse

/**
 * 中奖订单保存所选收货地址
 */
suspend fun saveWinningAddress(
    winningId: String,
    addrOrderId: String,
): ApiResponse<Any> {
    return ShopApiHolder.api().updateWinningAddress(winningId, addrOrderId)
}
