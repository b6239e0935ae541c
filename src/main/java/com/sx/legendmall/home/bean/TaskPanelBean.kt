/*
 * Top-level model holding the task groups; the list defaults to null.
 */
package com.sx.legendmall.home.bean

import com.google.gson.annotations.SerializedName

data class TaskPanelBean(
    @SerializedName("taskGroups")
    var taskGroups: List<TaskGroupBean>? = null,
)
