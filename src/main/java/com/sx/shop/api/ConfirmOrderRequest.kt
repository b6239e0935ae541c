/*
 * Passes the param unchanged to ShopApi's confirmScoreOrder and returns its wrapped confirmation
 * result.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.ConfirmOrderBean
import com.sx.shop.bean.ConfirmOrderParam

suspend fun confirmOrderRequest(param: ConfirmOrderParam): ApiResponse<ConfirmOrderBean> =
    ShopApi.getInstance().confirmScoreOrder(param)
