package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.SubmitOrderBean
import okhttp3.d0_2

/**
 * Submits through submitPrize, taking an already built d0_2 body rather than ConfirmOrderParam.
 */
internal suspend fun SubmitOrderCall(param: d0_2): ApiResponse<SubmitOrderBean> = ShopApi.api.submitPrize(param)
