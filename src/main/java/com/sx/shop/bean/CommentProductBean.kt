/*
 * Pairs an order number with its nullable, mutable list of order item entries.
 */
package com.sx.shop.bean

data class CommentProductBean(var orderItemDtos: MutableList<OrderDtos>?,var orderNumber:String?)
