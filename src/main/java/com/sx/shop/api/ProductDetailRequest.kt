/*
 * Loads full product info for a product id via ShopApi's getProductInfo.
 */
package com.sx.shop.api

import com.sx.bridge.bean.ProductBean
import com.sx.network.entity.ApiResponse

suspend fun productDetailRequest(prodId: String): ApiResponse<ProductBean> = ShopApi.getInstance().getProductInfo(prodId)
