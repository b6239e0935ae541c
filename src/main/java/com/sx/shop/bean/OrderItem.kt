/*
 * Gson maps one order line's JSON onto these nullable fields, all defaulting to null.
 */
package com.sx.shop.bean

import com.google.gson.annotations.SerializedName

/**
 * Only deposit is renamed, being read from the isDeposit key.
 */
data class OrderItem(
    @SerializedName("isDeposit")
    var deposit: Int? = null,
    @SerializedName("orderNumber")
    var orderNumber: String? = null,
    @SerializedName("prodCount")
    var prodCount: Int? = null,
    @SerializedName("prodId")
    var prodId: String? = null,
    @SerializedName("shopId")
    var shopId: String? = null,
    @SerializedName("skuId")
    var skuId: Int? = null,
    @SerializedName("referenceId")
    var referenceId: String? = null,
)
