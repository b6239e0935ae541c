package com.sx.shop.api

internal class SecKillDetailPageCall() {
    /**
     * Always requests page 1 with Int.MAX_VALUE as size, asking for every entry at once.
     */
    suspend operator fun invoke() =
        ShopApiHolder.instance.getSecKillDetailPage(currentPage = 1, pageSize = Int.MAX_VALUE)
}
