package com.sx.bridge.bean

import com.google.gson.annotations.SerializedName

/** 最近拨助力成功的用户 */
data class BoostedUser(
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("pic") val pic: String? = null
    )
