/*
 * Groups tasks under a name and description; a missing tasks key leaves the list null.
 */
package com.sx.legendmall.home.bean

import com.google.gson.annotations.SerializedName

data class TaskGroupBean(
    @SerializedName("groupDesc")
    var groupDesc: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("tasks")
    var tasks: List<TaskBean>? = null,
)
