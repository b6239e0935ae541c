/*
 * Holds one title and detail text pair; both default to null.
 */
package com.sx.shop.bean

data class OrderDetailInfoBean(
    var title: String? = null,
    var detail: String? = null
)
