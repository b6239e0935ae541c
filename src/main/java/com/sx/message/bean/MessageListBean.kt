/*
 * Pairs a page of T items with the user's read-time string; Gson leaves missing keys null.
 */
package com.sx.message.bean

import com.google.gson.annotations.SerializedName
import com.sx.bridge.bean.BasePageBean

data class MessageListBean<T>(
    @SerializedName("pageList")
    var pageList: BasePageBean<T>? = null,
    @SerializedName("userReadTime")
    var userReadTime: String? = null
)
