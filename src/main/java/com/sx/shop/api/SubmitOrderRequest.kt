/*
 * Submits a score order by passing the request body unchanged to ShopApi's submitScoreOrder.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.SubmitOrderBean
import okhttp3.RequestBody

suspend fun submitOrderRequest(param: RequestBody): ApiResponse<SubmitOrderBean> = ShopApi.getInstance().submitScoreOrder(param)
