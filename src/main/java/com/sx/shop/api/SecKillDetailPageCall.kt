/*
 * Wraps one suspend call to getSecKillDetail with fixed paging: it always asks for page 1 with
 * size Int.MAX_VALUE, so callers pass no paging values.
 */
package com.sx.shop.api

internal class SecKillDetailPageCall() {
    suspend operator fun invoke() =
        ShopApiHolder.instance.getSecKillDetail(current = 1, size = Int.MAX_VALUE)
}
