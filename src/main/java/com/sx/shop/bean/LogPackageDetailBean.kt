/*
 * Pairs a recipient's name, mobile and address with delivery orders; all fields are mutable,
 * defaulting to null.
 */
package com.sx.shop.bean

data class LogPackageDetailBean(
    var addr: String?=null,
    var deliveryOrders: List<DeliveryOrder>?=null,
    var mobile: String?=null,
    var name: String?=null
)
