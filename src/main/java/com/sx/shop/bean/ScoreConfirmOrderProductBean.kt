/*
 * Holds one product line of an order-confirmation response as Gson maps it from JSON, with nested
 * delivery, discount and product objects carried as their own bean types.
 */
package com.sx.shop.bean

import com.google.gson.annotations.SerializedName
import com.sx.bridge.bean.ProductBean

data class ScoreConfirmOrderProductBean(
    @SerializedName("actualTotal")
    var actualTotal: Double? = null,
    @SerializedName("basketId")
    var basketId: Int? = null,
    @SerializedName("categoryId")
    var categoryId: Int? = null,
    @SerializedName("deliveryMode")
    var deliveryMode: String? = null,
    @SerializedName("deliveryModeVO")
    var deliveryModeVO: DeliveryModeVO? = null,
    @SerializedName("discountId")
    var discountId: Int? = null,
    @SerializedName("discounts")
    var discounts: List<Discount>? = null,
    @SerializedName("isCheck")
    var isCheck: Boolean? = null,

    @SerializedName("isShareReduce")
    var isShareReduce: Int? = null,
    @SerializedName("pic")
    var pic: String? = null,
    @SerializedName("preSellType")
    var preSellType: Int? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("prodCount")
    var prodCount: Int? = null,
    @SerializedName("prodId")
    var prodId: Int? = null,
    @SerializedName("prodName")
    var prodName: String? = null,
    @SerializedName("prodNameCn")
    var prodNameCn: String? = null,
    @SerializedName("prodNameEn")
    var prodNameEn: String? = null,
    @SerializedName("prodStatus")
    var prodStatus: String? = null,
    @SerializedName("productTotalAmount")
    var productTotalAmount: Double? = null,
    @SerializedName("purchaseLimitsNum")
    var purchaseLimitsNum: Int? = null,
    @SerializedName("scorePayReduce")
    var scorePayReduce: Double? = null,
    @SerializedName("scorePrice")
    var scorePrice: Int? = null,
    @SerializedName("shareReduce")
    var shareReduce: Double? = null,
    @SerializedName("skuId")
    var skuId: Int? = null,
    @SerializedName("skuName")
    var skuName: String? = null,
    @SerializedName("stocks")
    var stocks: Int? = null,
    @SerializedName("useScore")
    var useScore: Int? = null,
    @SerializedName("prodInfo")
    var prodInfo: ProductBean? = null
)
