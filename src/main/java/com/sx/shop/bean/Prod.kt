/*
 * Holds one product's details as an immutable value: prices, stock and sales counts as integers,
 * times and image or video references as strings, and nested delivery-mode, live-room and SKU
 * data.
 */
package com.sx.shop.bean

/**
 * Every property is non-null with no default, so each must be given at construction, and
 * data-class equality and copy span all of them, lists included.
 */
data class Prod(
    val activityPrice: Int,
    val balanceBeginTime: String,
    val balanceEndTime: String,
    val balancePayment: Int,
    val brief: String,
    val bulletScreenSwitch: Int,
    val categoryId: Int,
    val content: String,
    val deliveryModeVO: DeliveryModeVO,
    val deposit: Int,
    val giftBagPictureList: List<Any>,
    val giftBagPictures: String,
    val groupActivityId: Int,
    val imgs: String,
    val imgs3d: String,
    val liveRoomParams: List<LiveRoomParam>,
    val oriPrice: Int,
    val pic: String,
    val preSellStatus: Int,
    val preSellTime: String,
    val preSellType: Int,
    val price: Int,
    val prodId: Int,
    val prodName: String,
    val prodType: Int,
    val remainder: Int,
    val scorePrice: Int,
    val scoreSwitch: Int,
    val shopId: Int,
    val shopName: String,
    val skuList: List<Sku>,
    val startDeliveryFee: Int,
    val status: Int,
    val stockRefresh: Int,
    val strongPush: Int,
    val totalStocks: Int,
    val video: String,
    val waterSoldNum: Int
)
