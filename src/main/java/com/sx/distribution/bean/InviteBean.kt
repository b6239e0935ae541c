/*
 * Models one invite record, which Gson fills from the JSON keys named in each @SerializedName
 * annotation.
 */
package com.sx.distribution.bean

import com.google.gson.annotations.SerializedName
import com.sx.bridge.bean.CommandBean

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null; appCommand holds a nested CommandBean object.
 */
data class InviteBean(
    @SerializedName("appCommand")
    val appCommand: CommandBean? = null,
    @SerializedName("distributeNickName")
    val distributeNickName: String? = null,
    @SerializedName("pic")
    val pic: String? = null,
    @SerializedName("prodId")
    val prodId: String? = null,
    @SerializedName("prodName")
    val prodName: String? = null,
    @SerializedName("shareCommand")
    val shareCommand: String? = null,
    @SerializedName("userPic")
    val userPic: String? = null,
    @SerializedName("referenceId")
    val referenceId: String? = null,
)
