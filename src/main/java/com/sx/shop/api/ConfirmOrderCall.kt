/*
 * Sends a ConfirmOrderParam through ShopApi.api.confirmOrder and returns its ConfirmOrderBean
 * response without change.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse
import com.sx.shop.bean.ConfirmOrderBean
import com.sx.shop.bean.ConfirmOrderParam

internal suspend fun ConfirmOrderCall(param: ConfirmOrderParam): ApiResponse<ConfirmOrderBean> = ShopApi.api.confirmOrder(param)
