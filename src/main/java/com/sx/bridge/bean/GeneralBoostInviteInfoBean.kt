/*
 * Gson-mapped invite details: code, link, logo, message and title; any key missing from the JSON
 * leaves its field null.
 */
package com.sx.bridge.bean

import com.google.gson.annotations.SerializedName

data class GeneralBoostInviteInfoBean(
    @SerializedName("inviteCode") val inviteCode: String? = null,
    @SerializedName("inviteUrl") val inviteUrl: String? = null,
    @SerializedName("logoUrl") val logoUrl: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("title") val title: String? = null
)
