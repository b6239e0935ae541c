/*
 * One discount entry pairing a needAmount with a discount value.
 */
package com.sx.shop.bean

data class DiscountItem(
    val discount: Int,
    val discountId: Int,
    val discountItemId: Int,
    val needAmount: Int
)
