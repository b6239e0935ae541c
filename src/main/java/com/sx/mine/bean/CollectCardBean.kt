/*
 * Holds one page of collect records with paging counters, sort orders and query flags, where every
 * field must be supplied.
 */
package com.sx.mine.bean

import com.sx.bridge.bean.CollectRecord

data class CollectCardBean(
    val countId: String,
    val current: Int,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<CollectRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
