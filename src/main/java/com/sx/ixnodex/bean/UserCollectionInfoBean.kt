package com.sx.ixnodex.bean

import com.google.gson.annotations.SerializedName

/**
 * 用户收藏信息
 */
data class UserCollectionInfoBean(
    @SerializedName("dcCollectHouseLevel")
    val dcCollectHouseLevel: Int? = null,

)
