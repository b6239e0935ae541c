/*
 * Posts a ready-built RequestBody to ShopApi.api.submitPrize and returns the SubmitOrderBean
 * response.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.SubmitOrderBean
import okhttp3.RequestBody

internal suspend fun SubmitOrderCall(param: RequestBody): ApiResponse<SubmitOrderBean> = ShopApi.api.submitPrize(param)
