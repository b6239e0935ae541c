/*
 * Holds one task's details as Gson maps them, including counts, status text, a CommandBean and the
 * reward information.
 */
package com.sx.legendmall.home.bean

import com.google.gson.annotations.SerializedName
import com.sx.bridge.bean.CommandBean

/**
 * rewardInfo is the only parameter without a default or a nullable type, so it must be given
 * whenever this class is built in Kotlin code.
 */
data class TaskInfoBean(
    @SerializedName("gotCount")
    var gotCount: Int? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("requireCount")
    var requireCount: Int? = null,
    @SerializedName("rightBottomDesc")
    var rightBottomDesc: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("statusText")
    var statusText: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("toOverAppCommand")
    var toOverAppCommand: CommandBean? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("rewardInfo")
    var rewardInfo: RewardInfoBean,
)
