/*
 * Pairs an optional banner URL with an integer type, defaulting to null and 0.
 */
package com.sx.shop.bean

data class ProductBannerBean(
    val url: String? = null,
    val type: Int = 0
)
