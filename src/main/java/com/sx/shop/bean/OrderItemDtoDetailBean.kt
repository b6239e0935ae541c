/*
 * Holds the fields of one order line item, such as price, counts, refund state, pre-sale amounts
 * and timestamps, as a data class. Every property is nullable and defaults to null, so an instance
 * built from partial data leaves the missing fields null.
 */
package com.sx.shop.bean

/**
 * The var properties (refundType, refundStatus, createTime, deposit, balancePayment) can be
 * reassigned after construction. Equality and hashCode cover all of them, so changing one changes
 * how the item compares and hashes.
 */
data class OrderItemDtoDetailBean(
    val actualTotal: Double? = null,
    val basketId: Int? = null,
    val categoryId: Int? = null,
    val deliveryMode: String? = null,
    val isShareReduce: Int? = null,
    val orderItemId: Int? = null,
    val pic: String? = null,
    val preSellType: Int? = null,
    val price: Double? = null,
    val prodBalanceBeginTime: String? = null,
    val prodBalanceEndTime: String? = null,
    val recTime: String? = null,
    val prodCount: Int? = null,
    val prodId: Int? = null,
    val prodName: String? = null,
    val prodNameCn: String? = null,
    val prodNameEn: String? = null,
    val prodPreSellStatus: Int? = null,
    val prodPreSellType: Int? = null,
    val prodStatus: String? = null,
    val productTotalAmount: Double? = null,
    val purchaseLimitsNum: Int? = null,
    val refundSn: String? = null,
    var refundType: Int? = null,
    var refundStatus: Int? = null,
    val returnMoneySts: Int? = null,
    val scorePayReduce: Double? = null,
    val scorePrice: Int? = null,
    val shareReduce: Double? = null,
    val skuId: Int? = null,
    val skuName: String? = null,
    val stocks: Int? = null,
    val useScore: Int? = null,

    var createTime:String?=null,

    //预售价格
    var deposit:Double?=null,
    var balancePayment:Double?=null
)
