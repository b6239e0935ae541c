/*
 * Immutable snapshot of one ordered product; every field is nullable and defaults to null.
 */
package com.sx.shop.bean

data class GoodsOrderItem(
    val actualTotal: Double? = null,
    val pic: String? = null,
    val price: Double? = null,
    val prodCount: Int? = null,
    val prodName: String? = null,
    val productTotalAmount: Double? = null,
    val skuName: String? = null
)
