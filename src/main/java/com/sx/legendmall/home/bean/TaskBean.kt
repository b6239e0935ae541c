/*
 * Describes one task as Gson maps it from JSON: two identifying strings plus three optional
 * payloads, two as TaskInfoBean and one as ManyTaskInfoBean.
 */
package com.sx.legendmall.home.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that payload null.
 */
data class TaskBean(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("simple")
    var simple: TaskInfoBean? = null,
    @SerializedName("periodShowOne")
    var periodShowOne: TaskInfoBean? = null,
    @SerializedName("periodShowMany")
    var periodShowMany: ManyTaskInfoBean? = null,

    )
