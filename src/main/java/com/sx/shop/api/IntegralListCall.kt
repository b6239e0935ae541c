/*
 * Fetches one IntegralBean page from getScoreRecordPage, passing the nullable ioType and
 * selectMonth through with current and size.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.IntegralBean

internal suspend fun IntegralListCall(current: Int, size: Int, ioType: Int?, selectMonth: String): ApiResponse<IntegralBean> = ShopApi.api.getScoreRecordPage(current, size, ioType, selectMonth)
