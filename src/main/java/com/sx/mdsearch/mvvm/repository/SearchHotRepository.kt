/*
 * Suspends to request hot searches for a shop from the shared shop API instance, run through the
 * inherited executeRequest.
 */
package com.sx.mdsearch.mvvm.repository

import com.sx.core.network.NetworkErrorHandler
import com.sx.shop.api.ShopApi.ShopRemoteApiHolder

class SearchHotRepository : NetworkErrorHandler(){
    suspend fun fetchHotSearches(shopId: Int, number: Int) = executeRequest {
        ShopRemoteApiHolder.getInstance().getHotSearchList(shopId, number)
    }
}
