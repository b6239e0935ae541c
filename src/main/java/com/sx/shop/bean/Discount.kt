/*
 * Immutable data for one discount, with its optional items, texts and pictures.
 */
package com.sx.shop.bean

/**
 * Only the Int fields are required; every nullable field defaults to null.
 */
data class Discount(
    val discountId: Int,
    val discountItems: List<DiscountItem>? = null,
    val discountName: String? = null,
    val discountRule: Int,
    val discountType: Int,
    val endTime: String? = null,
    val maxReduceAmount: Int,
    val mobilePic: String? = null,
    val pcBackgroundPic: String? = null,
    val pcPic: String? = null,
    val shopId: Int,
    val startTime: String? = null,
    val suitableProdType: Int
)
