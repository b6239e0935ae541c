/*
 * Fetches a deck's products by deck id via the shared API service.
 */
package com.sx.mine.api

import com.sx.bridge.bean.ProductBean
import com.sx.network.entity.ApiResponse

internal suspend fun ProductListCall(deckId: Int): ApiResponse<List<ProductBean>> =
    MineApi.ApiServiceHolder.instance().getDeckProducts(deckId)
