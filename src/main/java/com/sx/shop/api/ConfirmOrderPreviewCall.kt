/*
 * Sends a ConfirmOrderParam to ShopApi.api.confirmPrize, giving the same ConfirmOrderBean response
 * type that ConfirmOrderCall returns.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.ConfirmOrderBean
import com.sx.shop.bean.ConfirmOrderParam

internal suspend fun ConfirmOrderPreviewCall(param: ConfirmOrderParam): ApiResponse<ConfirmOrderBean> = ShopApi.api.confirmPrize(param)
