/*
 * Holds one shop order's amounts, times, status codes, line items and delivery address as a single
 * Parcelable value, so it can travel between Android components. Almost every field is nullable
 * with a null or zero default, so an instance can be built with only some fields set. The var
 * fields, such as recoveryState, waitPayTime and tempTimeLeft, can be changed in place after
 * construction.
 */
package com.sx.shop.bean

import android.os.Parcelable
import com.sx.core.bean.AddressBean
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and restores every constructor property, so OrderItemDto and AddressBean must
 * themselves be parcelable. tempTimeLeft is the only non-null field and starts at 0.
 */
@Parcelize
data class OrderInfo(
    val actualTotal: Double? = null,
    val canRefundAmount: Double? = null,
    val cancelTime: String? = null,
    val createTime: String? = null,
    val dvyTime: String? = null,
    val fianllyTime: String? = null,
    val orderScore: Int? = 0,
    var orderType: Int? = null,
    var isRewardOrderType: Int? = null,
    var isRewardOrderTypeName: String? = null,
    var recoveryPrice: String? = null,
    var recoveryState: Int? = null,
    val payTime: String? = null,
    val preSellStatus: Int? = null,
    val preSellType: Int? = null,
    val produceType: Int? = null,
    val reduceAmount: Double? = null,
    val isRefund: Boolean? = null,
    val refundType: Int? = null,

    val productNums: Int? = null,
    val remarks: String? = null,
    val shopId: Int? = null,
    val status: Int? = null,
    val transfee: Double? = null,
    val originalTransfee: Double? = null,
    var orderNumber: String? = null,
    var balancePayment: Double? = null,
    var meetTotal: Double? = null,
    // 预售尾款支付时间(时间)
    var payBalanceTime: String? = null,
    // 预售开始支付时间(时间)
    var balanceBeginTime: String? = null,
    // 预售结束支付时间(时间)
    var balanceEndTime: String? = null,
    //是否是定金  定金有值 有尾款否则为null
    var isDeposit: Int? = null,
    var userScore: Int? = null,
    // 0 的情况 是倒计时
    var waitPayTime: Long? = 0L,
    var tempTimeLeft: Long = 0,
    val orderItemDtos: List<OrderItemDto>? = null,

    var userAddrDto: AddressBean? = null,

//多订单时
    //多订单运费
    val freightAmount: Double? = null,
    //多订单的商品价格
    val price: Double? = null,
    val pic: String? = null,
    val prodName: String? = null,
    val skuName: String? = null,
    val prodCount: Int? = null,
    val isActivityId: Int? = null,

    ) : Parcelable
