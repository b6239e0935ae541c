package com.sx.legendmall.home.bean

/**
 * 商品
 */
data class Product(
    var pic: String?,
    var prodId: String?
)
