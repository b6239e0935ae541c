/*
 * Gson maps one bill entry onto these fields: amount, direction, creation time, subject, id and
 * the associated order number.
 */
package com.sx.shop.bean

import com.google.gson.annotations.SerializedName
import com.sx.bridge.bean.RouterBean

/**
 * Every field is nullable and defaults to null, and direction stays a raw Int. targetPage reuses
 * RouterBean from the bridge package, so each entry can carry its own navigation data.
 */
data class YuanBaoBillBean(
        @SerializedName("amount")
        val amount: Int? = null,
        @SerializedName("assocOrderNumber")
        val assocOrderNumber: String? = null,
        @SerializedName("createTime")
        val createTime: String? = null,
        @SerializedName("direction")
        val direction: Int? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("subject")
        val subject: String? = null,
        @SerializedName("targetPage")
        val targetPage: RouterBean? = null
)
