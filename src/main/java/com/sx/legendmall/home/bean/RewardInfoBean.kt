/*
 * Gson-mapped reward preview holding an image and a summary text, both nullable.
 */
package com.sx.legendmall.home.bean

import com.google.gson.annotations.SerializedName

data class RewardInfoBean(
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("summary")
    var summary: String? = null
)
