/*
 * Holds one order's code, times, integer post and discount amounts, and note; the amounts default
 * to 0.
 */
package com.sx.shop.bean

data class OrderInformationChildViewBean(
    var orderCode: String? = null,
    var orderCreateTime: String? = null,//创建时间
    var orderPayTime: String? = null,//支付时间
    var orderPostPrice: Int? = 0,
    var orderDiscountPrice: Int? = 0,
    var orderNote: String? = "无备注"
)
