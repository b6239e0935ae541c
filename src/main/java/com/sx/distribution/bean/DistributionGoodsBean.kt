/*
 * Distribution goods item deserialized by Gson, with helpers that derive display values: a lost
 * flag from status, banner entries split from the comma-joined images string, and bucketed
 * all-time and thirty-day sold counts.
 */
package com.sx.distribution.bean

import com.google.gson.annotations.SerializedName
import goods.GoodsStatus

data class DistributionGoodsBean(
    @SerializedName("prodId")
    val proId: String? = null,
    @SerializedName("pic")
    val pic : String? = null,
    @SerializedName("prodName")
    val prodName : String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("oriPrice")
    val oriPrice: Double? = null,
    @SerializedName("distributeLevel")
    val distributeLevel : Int?= null,
    @SerializedName("collection")
    val collection : Boolean?= null,
    @SerializedName("yuanbaoMaxAmount")
    val yuanbaoMaxAmount : Int? = null,
    @SerializedName("yuanbaoMinAmount")
    val yuanbaoMinAmount : Int? = null,
    @SerializedName("showSoldNum")
    val showSoldNum : Int? = null,
    @SerializedName("commissionRatio")
    val commissionRatio : Double? = null,
    /**
     * 详情 图文
     */
    @SerializedName("imgs")
    val images : String? = null,
    /**
     * 是否可以分销
     */
    @SerializedName("canPromote")
    val canPromote : Boolean? = false,
    /**
     * 商品状态
     */
    @SerializedName("status")
    val status : Int? = null,
    /**
     * 30天销量
     */
    @SerializedName("thirtySaleNum")
    val thirtySaleNum : Int? = null,
    /**
     * 邀请链接
     */
    @SerializedName("referenceId")
    val referenceId : String? = null,
) {
    /**
     * True whenever status differs from GoodsStatus.NORMAL's type.
     */
    fun isLose(): Boolean {
        return status != GoodsStatus.NORMAL.type
    }
    /**
     * Splits images on commas, e.g. "a,b" gives [a, b]; returns null when images is null.
     */
    fun getBanner(): MutableList<String>? {
        return images?.split(",") as MutableList<String>?
    }

    /**
     * Buckets showSoldNum for display: 1 to 9 are shown exactly, 10 to 49 as "10+", 50 to 99 as
     * "50+", and larger values are rounded down to hundreds, e.g. 234 gives "200+".
     */
    fun getSoldNum(): String {
        return when (showSoldNum) {
            // Null and zero both render as "0+".
            null, 0 -> "0+"
            in 1..9 -> "$showSoldNum"
            in 10..49 -> "10+"
            in 50..99 -> "50+"
            else -> "${showSoldNum / 100 * 100}+"
        }
    }
    /**
     * Same bucketing as getSoldNum, applied to thirtySaleNum, e.g. 1050 gives "1000+".
     */
    fun getThirtySoldNum(): String {
        return when (thirtySaleNum) {
            null, 0 -> "0+"
            in 1..9 -> "$thirtySaleNum"
            in 10..49 -> "10+"
            in 50..99 -> "50+"
            else -> "${thirtySaleNum / 100 * 100}+"
        }
    }
}
