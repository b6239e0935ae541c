/*
 * Passes a caller-built map of values to ShopApi.api.getCollectionProducts and returns one page of
 * ProductBean results.
 */
package com.sx.shop.api

import com.sx.bridge.bean.BasePageBean
import com.sx.bridge.bean.ProductBean
import com.sx.network.entity.ApiResponse

internal suspend fun ProductSearchCall(map: Map<String, Any>): ApiResponse<BasePageBean<ProductBean>> = ShopApi.api.getCollectionProducts(map)
