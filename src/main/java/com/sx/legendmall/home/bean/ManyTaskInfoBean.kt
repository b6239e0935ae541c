/*
 * Gson-mapped holder for a group of period tasks: each JSON key maps through @SerializedName onto
 * a nullable field, so an absent key leaves its field null instead of failing the parse.
 */
package com.sx.legendmall.home.bean

import com.google.gson.annotations.SerializedName
import com.sx.bridge.bean.CommandBean

data class ManyTaskInfoBean(
    @SerializedName("gotCount")
    var gotCount: Int? = null,
    @SerializedName("periodTasks")
    var periodTasks: List<TaskInfoBean>? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("statusText")
    var statusText: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("toOverAppCommand")
    var toOverAppCommand: CommandBean? = null
)
