/*
 * Gson-mapped name and count pair; count arrives as a String, not a number.
 */
package com.sx.legendmall.home.bean

import com.google.gson.annotations.SerializedName

data class RewardCountBean(
    @SerializedName("count")
    var count: String? = null,
    @SerializedName("name")
    var name: String? = null
)
