/*
 * Holds one page of browse records together with its paging counters.
 */
package com.sx.mine.bean

data class BrowseRecordBean(
    val current: Int,
    val pages: Int,
    val records: List<BrowseRecord>,
    val size: Int,
    val total: Int
)
