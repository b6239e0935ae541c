/*
 * Carries a jump URL, a message, and a toThird flag that defaults to false.
 */
package com.sx.mine.bean

import com.google.gson.annotations.SerializedName

data class UrlBean(
    //跳转链接
    @SerializedName("url")
    var url: String? = null,
    //返回信息
    @SerializedName("msg")
    var msg: String? = null,
    //内部H5跳转三方
    @SerializedName("toThird")
    var toThird: Boolean? = false
)
