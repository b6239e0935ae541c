package com.sx.message.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import messageitem.MessageItemType

/**
 * 活动消息
 */
data class ActiveMessageBean(
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("img")
    var img: String? = null,
    @SerializedName("introduceActivity")
    var introduceActivity: String? = null,
    @SerializedName("isTop")
    var isTop: Int? = null,
    @SerializedName("location")
    var location: Int? = null,
    @SerializedName("publishTime")
    var publishTime: String? = null,
    @SerializedName("readType")
    var readType: Int? = null,
    @SerializedName("shopId")
    var shopId: Int? = null,
    @SerializedName("sort")
    var sort: Int? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("updateTime")
    var updateTime: String? = null
) : MultiItemEntity {
    /**
     * 消息列表多布局
     */
    override val itemType: Int
        // The item type is the ordinal of viewType, so reordering MessageItemType changes which
        // layout each message gets.
        get() = this.viewType.ordinal

    /**
     * 当前消息的viewType，默认为 NORMAL
     */
    var viewType = MessageItemType.NORMAL
}
