/*
 * Holds one message record that Gson fills from the JSON keys named in the SerializedName
 * annotations; every field is nullable and defaults to null, so absent keys stay null. As a
 * MultiItemEntity it gives a multi-type list adapter an itemType, which comes from viewType rather
 * than from any JSON field.
 */
package com.sx.message.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.sx.bridge.bean.CommandBean
import messageitem.MessageItemType

data class MessageBean(
    @SerializedName("createTime")
    var createTime: String? = null,
    @SerializedName("deleteStatus")
    var deleteStatus: Int? = null,
    @SerializedName("enable")
    var enable: Int? = null,
    @SerializedName("logId")
    var logId: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("mpCode")
    var mpCode: String? = null,
    @SerializedName("nickName")
    var nickName: String? = null,
    @SerializedName("orderNumber")
    var orderNumber: String? = null,
    @SerializedName("paramContent")
    var paramContent: String? = null,
    @SerializedName("remindId")
    var remindId: String? = null,
    @SerializedName("remindType")
    var remindType: Int? = null,
    @SerializedName("sendName")
    var sendName: String? = null,
    @SerializedName("sendType")
    var sendType: Int? = null,
    @SerializedName("shopId")
    var shopId: Int? = null,
    @SerializedName("shopName")
    var shopName: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("templateCode")
    var templateCode: String? = null,
    @SerializedName("templateId")
    var templateId: Int? = null,
    @SerializedName("userMobile")
    var userMobile: String? = null,
    @SerializedName("targetCommand")
    var targetCommand: CommandBean? = null,//附带数据
) : MultiItemEntity {

    /**
     * Declared outside the constructor, so data-class equals, hashCode, copy and toString ignore
     * it; set it before the adapter reads itemType.
     */
    var viewType = MessageItemType.NORMAL

    /**
     * Uses the enum ordinal, so reordering the MessageItemType constants changes the number each
     * item reports.
     */
    override val itemType: Int
        get() = viewType.ordinal
}
