/*
 * Wraps one suspend call that hands the given map to submitComment on the shared API instance.
 */
package com.sx.shop.api

internal class MapRequestCall(private val map: Map<String, @JvmSuppressWildcards Any>) {
    suspend operator fun invoke() = ShopApiHolder.instance.submitComment(map)
}
