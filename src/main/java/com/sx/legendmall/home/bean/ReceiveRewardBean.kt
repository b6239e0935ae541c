/*
 * Gson-mapped reward-receipt data with image, message, style and extra tips; success defaults to
 * false rather than null when its key is absent.
 */
package com.sx.legendmall.home.bean

import com.google.gson.annotations.SerializedName

data class ReceiveRewardBean(
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("showStyle")
    var showStyle: String? = null,
    @SerializedName("success")
    var success: Boolean? = false,
    @SerializedName("extraTips")
    var extraTips: String? = null
)
