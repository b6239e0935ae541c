/*
 * Requests a page of score records through getScoreRecords, passing current, size and selectMonth
 * unchanged and returning its response.
 */
package com.sx.shop.api

import com.sx.bridge.bean.BasePageBean
import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.ExchangeRecordBean

suspend fun ExchangeRecordPageFetch(
    current: Int,
    size: Int,
    selectMonth: String,
): ApiResponse<BasePageBean<ExchangeRecordBean>> {
    return ShopApiHolder.api.getScoreRecords(current, size, selectMonth)
}
