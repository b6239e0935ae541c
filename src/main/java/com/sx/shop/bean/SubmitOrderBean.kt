/*
 * Gson maps the order-submission reply onto these two fields: a duplicate-error code that defaults
 * to 0 and the order numbers held as a single string.
 */
package com.sx.shop.bean

import com.google.gson.annotations.SerializedName

data class SubmitOrderBean(
        @SerializedName("duplicateError")
        var duplicateError: Int = 0,
        @SerializedName("orderNumbers")
        var orderNumbers: String? = null
)
