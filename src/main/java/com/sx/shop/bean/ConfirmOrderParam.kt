/*
 * Groups the fields of an order request for JSON serialization with Gson, each property written
 * under the key in its SerializedName annotation.
 */
package com.sx.shop.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so callers set only what they need, and Gson's
 * default settings leave null properties out of the JSON. Property yuanBaoPay is written under the
 * key isYuanBaoPay, so match server fields by annotation value.
 */
data class ConfirmOrderParam(

    @SerializedName("addrId")
    var addrId: String? = null,

    @SerializedName("basketIds")
    var basketIds: List<Int>? = null,

    @SerializedName("couponIds")
    var couponIds: MutableList<Long>? = null,

    //可叠加商品卷ID
    @SerializedName("superpositionProductVoucherIds")
    var superpositionProductVoucherIds: MutableList<Long>? = null,

    // 免邮卷
    @SerializedName("freePostageCouponId")
    var freePostageCouponId: Long? = null,

    @SerializedName("dvyType")
    var dvyType: Int? = null,

    @SerializedName("isScorePay")
    var isScorePay: Int? = null,

    @SerializedName("isYuanBaoPay")
    var yuanBaoPay: Int? = null,

    @SerializedName("orderItem")
    var orderItem: OrderItem? = null,

    @SerializedName("preSellStatus")
    var preSellStatus: Int? = null,

    @SerializedName("stationId")
    var stationId: Int? = null,

    @SerializedName("userChangeCoupon")
    var userChangeCoupon: Boolean? = null,

    @SerializedName("userUseScore")
    var userUseScore: Int? = null,

    @SerializedName("winningId")
    var winningId: String? = null,

    @SerializedName("userUseYuanBao")
    var userUseYuanBao: Int? = null,

    @SerializedName("openDestination")
    var openDestination: Int? = null

)
