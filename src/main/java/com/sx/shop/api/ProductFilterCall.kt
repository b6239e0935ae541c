/*
 * Posts a ready-built OkHttp RequestBody to ShopApi.api.getCouponProducts, so callers must encode
 * the filter themselves before calling.
 */
package com.sx.shop.api

import com.sx.bridge.bean.BasePageBean
import com.sx.bridge.bean.ProductBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

internal suspend fun ProductFilterCall(param: RequestBody): ApiResponse<BasePageBean<ProductBean>> = ShopApi.api.getCouponProducts(param)
