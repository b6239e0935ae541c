/*
 * Holds one order entry as an immutable value with no logic of its own, where every field is a
 * read-only, non-nullable constructor property.
 */
package com.sx.mine.bean

/**
 * Being a data class, equals, hashCode, toString and copy are generated from all the constructor
 * properties, so two instances with identical values compare equal. Amounts and counts are plain
 * Int, and dates stay unparsed String.
 */
data class Order(
    val actualTotal: Int,
    val balancePrice: Int,
    val basketDate: String,
    val chageAmount: Int,
    val changeAmountVersion: Int,
    val changeNum: Int,
    val commSts: Int,
    val depositPrice: Int,
    val distributionCardNo: String,
    val dvyType: Int,
    val gainScore: Int,
    val orderItemId: Int,
    val orderNumber: String,
    val payDate: String,
    val pic: String,
    val price: Int,
    val prodCount: Int,
    val prodId: Int,
    val prodName: String,
    val prodNameCn: String,
    val prodNameEn: String,
    val prodStatus: String,
    val productTotalAmount: Int,
    val recTime: String,
    val refundSn: String,
    val returnMoneySts: Int,
    val shareReduce: Int,
    val shopId: Int,
    val skuId: Int,
    val skuName: String,
    val skuNameCn: String,
    val skuNameEn: String,
    val status: Int,
    val useScore: Int,
    val userId: String
)
