/*
 * Fetches prize details for a winning id through ShopApi's getPrizeDetail.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.PrizeDetailBean

suspend fun prizeDetailRequest(winningId: String): ApiResponse<PrizeDetailBean> = ShopApi.getInstance().getPrizeDetail(winningId)
