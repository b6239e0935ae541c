/*
 * Three non-null values with no defaults, so construction requires all of them.
 */
package com.sx.shop.bean

data class OrderItemRefund(
    var orderItemId :Long,
    var goodsNum : Int,
    var isActivityId : Int
)
