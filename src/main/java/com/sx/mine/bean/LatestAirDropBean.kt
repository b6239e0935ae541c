/*
 * Gson-mapped pair of a message text and whether to show it.
 */
package com.sx.mine.bean

import com.google.gson.annotations.SerializedName

data class LatestAirDropBean(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("showMessage")
    var showMessage: Boolean? = null
)
