package com.sx.shop.bean

// 配送方式
data class DeliveryModeVO(
    val hasCityDelivery: Boolean,
    val hasShopDelivery: Boolean,
    val hasUserPickUp: Boolean
)
