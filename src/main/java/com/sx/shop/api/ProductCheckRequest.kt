/*
 * Checks through ShopApi's isProductCollected whether a product is collected, returning a Boolean.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse

suspend fun productCheckRequest(prodId: String): ApiResponse<Boolean> = ShopApi.getInstance().isProductCollected(prodId)
