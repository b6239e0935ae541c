/*
 * Carries one order line item's product, price, deposit, refund and status values; every field is
 * nullable with a null default, and the last six are var so they can change after construction.
 */
package com.sx.shop.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderItemDto(
    val commSts: Int? = null,
    val deposit: Double? = null,
    val isDeposit: Int? = null,
    val orderItemId: String? = null,
    val orderNumber: String? = null,
    val payTime: String? = null,
    val pic: String? = null,
    val price: Double? = null,
    val balancePayment: Double? = null,
    val prodBalanceBeginTime: String? = null,
    val prodBalanceEndTime: String? = null,
    val prodCount: Int? = null,
    val prodId: Long? = null,
    val prodName: String? = null,
    val prodStatus: Int? = null,
    val recTime: String? = null,
    val refundType: Int? = null,
    val returnMoneySts: Int? = null,
    val skuId: Int? = null,
    val skuName: String? = null,
    val useScore: Int? = null,
    var refundSn:String ?= null,
    var applyType:Int ?= null,
    var returnMoneyStsDesc: String ?= null,
    var refundStatusSwitch: Int ?= null,
    var itemRefund: List<ItemRefund> ?= null,
    var isActivityId: Int ?= null
) : Parcelable
