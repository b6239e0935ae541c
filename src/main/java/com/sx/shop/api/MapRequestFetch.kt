/*
 * Passes the map unchanged to submitExpress and returns its response.
 */
package com.sx.shop.api

import com.sx.network.entity.ApiResponse

suspend fun MapRequestFetch(map: Map<String, Any>): ApiResponse<Any> {
    return ShopApiHolder.api.submitExpress(map)
}
