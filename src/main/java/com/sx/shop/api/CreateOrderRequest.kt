/*
 * Sends a prebuilt request body to ShopApi's submitOrder, unlike submitOrderRequest, which uses
 * submitScoreOrder.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.SubmitOrderBean
import okhttp3.RequestBody

suspend fun createOrderRequest(param: RequestBody): ApiResponse<SubmitOrderBean> = ShopApi.getInstance().submitOrder(param)
