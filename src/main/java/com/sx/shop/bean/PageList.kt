/*
 * Carries one page of point-detail records together with the paging counters that describe it.
 */
package com.sx.shop.bean

data class PageList(
    val current: Int,
    val optimizeCountSql: Boolean,
    val pages: Int,
    val records: List<DetailIntegralBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
