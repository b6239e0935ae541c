/*
 * Forwards the product id to getSkuList and returns its spec-list response unchanged.
 */
package com.sx.shop.api

import com.sx.bridge.bean.SkuBean
import com.sx.network.entity.ApiResponse

/**
 * 商品规格列表
 */
suspend fun loadSkuList(prodId: String): ApiResponse<List<SkuBean>> {
    return ShopApiHolder.api().getSkuList(prodId)
}
