/*
 * Carries a boost response read through Gson, mapping each JSON key to its same-named nullable
 * property.
 */
package com.sx.bridge.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor.
 */
data class GeneralBoostResult(
    @SerializedName("boostedUser")
    val boostedUser: BoostedUser? = null,
    @SerializedName("goNextCommand")
    val goNextCommand: CommandBean? = null,
    @SerializedName("goNextTip")
    val goNextTip: String? = null,
    @SerializedName("primaryTip")
    val primaryTip: String? = null,
    @SerializedName("secondaryTip")
    val secondaryTip: String? = null,
    @SerializedName("status")
    val status: String? = null
)
