/*
 * Pairs a required integer dvyId with an optional name.
 */
package com.sx.shop.bean

data class DeliveryBean(
    var dvyId: Int,
    var dvyName: String?= null,
)
