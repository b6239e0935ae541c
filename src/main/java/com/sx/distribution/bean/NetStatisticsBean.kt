/*
 * Models statistics that Gson fills from JSON, where most Kotlin property names differ from their
 * JSON keys.
 */
package com.sx.distribution.bean

import com.google.gson.annotations.SerializedName

data class NetStatisticsBean(
    @SerializedName("hit")
    val clickNum: Int? = null,
    @SerializedName("settlementPredictRevenue")
    val finishPredictNum: Int? = null,
    @SerializedName("amount")
    val payAmount: Double? = null,
    @SerializedName("orderCount")
    val payOrderNum: Int? = null,
    @SerializedName("predictRevenue")
    val payPredictNum: Int? = null,
    @SerializedName("payersNum")
    val payUserNum: Int? = null,
    @SerializedName("unitYuanbao")
    val userCommissionAvg: Double? = null,
    @SerializedName("unitPrice")
    val userPriceAvg: Double? = null,
    @SerializedName("yuanbaoNum")
    val allAmount: Int? = null,
    @SerializedName("lastMonthIncome")
    val previousMonthAmount: Int? = null,
    @SerializedName("thisMonthIncome")
    val yetMonthAmount: Int? = null,
)
