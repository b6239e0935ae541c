/*
 * Carries a product's price, name and picture; every field is nullable.
 */
package com.sx.legendmall.home.bean

data class ExtractProduct(
    var price: Double?,
    var prodName: String?,
    var prodPic: String?
)
