/*
 * Supplier that builds a new ShopApiService instance on each call.
 */
package com.sx.shop.manager

import com.sx.shop.api.ShopApiService

internal object OrderApiFactory : () -> ShopApiService {
    override fun invoke(): ShopApiService = ShopApiService()
}
