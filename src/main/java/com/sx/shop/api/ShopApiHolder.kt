/*
 * Gives four aliases for ShopApi.api; each one reads it again on every access, and none keeps a
 * copy.
 */
package com.sx.shop.api

/**
 * Hands out the shop's Retrofit client ([ShopApi.api]) under the names its callers use.
 */
object ShopApiHolder {

    val api: ShopApi get() = ShopApi.api

    val instance: ShopApi get() = ShopApi.api

    fun get(): ShopApi = ShopApi.api

    fun api(): ShopApi = ShopApi.api
}
