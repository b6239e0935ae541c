/*
 * Looks up a single refund by its refundSn through ShopApi.api.getRefundDetail.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.RefundDetailBean

internal suspend fun RefundDetailCall(refundSn: String): ApiResponse<RefundDetailBean> = ShopApi.api.getRefundDetail(refundSn)
