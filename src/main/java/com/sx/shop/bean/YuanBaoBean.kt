/*
 * Gson maps the balance, which is 0 when omitted, and the usage rule text.
 */
package com.sx.shop.bean

import com.google.gson.annotations.SerializedName

data class YuanBaoBean(
        @SerializedName("balance")
        val balance: Int? = 0,
        @SerializedName("usageRule")
        val usageRule: String? = null
)
