/*
 * Response bean whose fields Gson fills by the names in @SerializedName.
 */
package com.sx.shop.bean

import com.google.gson.annotations.SerializedName

data class ChangeShopCarCountBean(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("count")
    var count: Int? = 0,
    @SerializedName("stock")
    var stock: Int? = 0,
)
