/*
 * Fetches a page of ProductBean results from ShopApi.api.getScoreProducts, forwarding the nullable
 * produceType unchanged with current and size; must be called from a coroutine.
 */
package com.sx.shop.api

import com.sx.bridge.bean.BasePageBean
import com.sx.bridge.bean.ProductBean
import com.sx.network.entity.ApiResponse

internal suspend fun ProductPageCall(current: Int, size: Int, produceType: Int?): ApiResponse<BasePageBean<ProductBean>> = ShopApi.api.getScoreProducts(current, size, produceType)
