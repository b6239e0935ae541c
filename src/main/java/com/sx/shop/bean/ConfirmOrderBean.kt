/*
 * Holds the order-confirmation data read from JSON through Gson, with each property bound to its
 * key by @SerializedName. It carries prices and totals, the delivery and deposit flags, the score
 * and YuanBao limits, the cart orders, the user's address and the auto-claim settings.
 */
package com.sx.shop.bean

import com.google.gson.annotations.SerializedName
import com.sx.core.bean.AddressBean

/**
 * Two properties take their data from keys with different names: scoreProduct from
 * "productItemDto" and maxUsableYuanBaoAmount from "maxYuanBaoAmount". maxUsableScore is the only
 * parameter with no default, so every direct constructor call must pass it.
 */
data class ConfirmOrderBean(
    @SerializedName("actualTotal")
    var actualTotal: Double? = null,
    @SerializedName("assembleOrderReduceMoney")
    var assembleOrderReduceMoney: Double? = null,
    @SerializedName("total")
    var total: Double? = null,
    @SerializedName("scorePrice")
    var scorePrice: Int? =0,
    @SerializedName("orderNumber")
    var orderNumber: String? = null,
    @SerializedName("dvyType")
    var dvyType: Int? = null,
    @SerializedName("isDeposit")
    var isDeposit: Int? = 0,
    @SerializedName("totalTransfee")
    var totalTransfee: Double? = null,
    @SerializedName("shopCartOrders")
    var shopCartOrders: List<ShopCartOrders>? = null,
    @SerializedName("shopId")
    var shopId: String? = null,
    @SerializedName("productItemDto")
    var scoreProduct: ScoreConfirmOrderProductBean? = null,
    @SerializedName("userAddr")
    var userAddr: AddressBean? = null,
    @SerializedName("maxUsableScore")
    var maxUsableScore: Int,
    @SerializedName("maxUsableYuanBao")
    var maxUsableYuanBao: Int? = 0,
    @SerializedName("maxYuanBaoAmount")
    var maxUsableYuanBaoAmount: Double? = null,
    @SerializedName("totalScoreAmount")
    var totalScoreAmount: String? = null,
    @SerializedName("totalYuanBaoAmount")
    var totalYuanBaoAmount: Double? = null,
    @SerializedName("isAutoClaim")
    var isAutoClaim: Boolean? = null,
    @SerializedName("isAutoClaimContent")
    var isAutoClaimContent: String? = null
)
