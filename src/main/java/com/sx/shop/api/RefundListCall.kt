/*
 * Fetches one page of refunds by passing current and size to ShopApi.api.getRefundList.
 */
package com.sx.shop.api

import com.sx.bridge.bean.BasePageBean
import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.RefundListBean

internal suspend fun RefundListCall(current: Int, size: Int): ApiResponse<BasePageBean<RefundListBean>> = ShopApi.api.getRefundList(current, size)
