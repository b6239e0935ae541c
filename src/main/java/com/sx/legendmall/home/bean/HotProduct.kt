/*
 * Carries one product's display fields, all nullable, plus selection state.
 */
package com.sx.legendmall.home.bean

/**
 * 爆款商品
 */
data class HotProduct(
    var pic: String?,
    var price: Double?,
    var prodId: String?,
    var prodName: String?,
    var imgs3d: String?,
    var img3dGif: String?,
    var preSellStatus: Int?
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and copy resets it to false.
     */
    var isSelected = false
}
