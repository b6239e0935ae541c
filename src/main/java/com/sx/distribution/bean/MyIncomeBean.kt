package com.sx.distribution.bean

import com.google.gson.annotations.SerializedName

/**
 * 我的收益
 */
data class MyIncomeBean(
    @SerializedName("allAmount")
    val allAmount: Int? = null,
    @SerializedName("previousMonthAmount")
    val previousMonthAmount: Int? = null,
    @SerializedName("yetMonthAmount")
    val yetMonthAmount: Int? = null,
)
