/*
 * Immutable record of one product variant: prices, picture, properties, purchase limit, score and
 * stock.
 */
package com.sx.shop.bean

data class Sku(
    val oriPrice: Int,
    val pic: String,
    val price: Int,
    val properties: String,
    val purchaseLimitsNum: Int,
    val skuId: Int,
    val skuName: String,
    val skuScore: Int,
    val stocks: Int
)
