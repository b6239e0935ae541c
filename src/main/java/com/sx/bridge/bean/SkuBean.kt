/*
 * Holds one purchasable variant of a product as a Parcelable data class, filled by Gson from the
 * JSON keys named in each SerializedName. Prices, stock, purchase limits and seckill state stay
 * nullable or defaulted when absent.
 */
package com.sx.bridge.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties only, so a field added to the
 * class body would not survive parcelling.
 */
@Parcelize
data class SkuBean(
    @SerializedName("oriPrice")
    var oriPrice: Double? = null,
    @SerializedName("pic")
    var pic: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("properties")
    var properties: String? = null,
    @SerializedName("purchaseLimitsStatus")
    var purchaseLimitsStatus: Int = 0,
    @SerializedName("purchaseLimitsNum") //限买数量
    var purchaseLimitsNum:Int? = null,
    @SerializedName("skuId")
    var skuId: Int? = null,
    @SerializedName("skuName")
    var skuName: String? = null,
    @SerializedName("skuScore")
    var skuScore: Int? = null,
    @SerializedName("stocks") //库存
    var stocks: Int? = null,
    @SerializedName("secKillPrice")
    var secKillPrice: Double? = null,//秒杀价格
    @SerializedName("isSecKill")
    var isSecKill:Boolean? = false //是否是秒杀中
) : Parcelable
