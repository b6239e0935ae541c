/*
 * Pairs a product id with whether it is collected; both fields mutable.
 */
package com.sx.shop.bean

data class CollectBean(var prodId: String, var isCollect: Boolean)
