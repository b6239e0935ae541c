/*
 * Pairs a SKU id with a count; neither may be null.
 */
package com.sx.bridge.bean

data class CheckSkuCountBean(
    var skuId: Int,
    var count: Int
)
