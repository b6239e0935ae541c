/*
 * Gson maps uppercase JSON keys ADD and REPLACE to addPath and replacePath.
 */
package com.sx.bridge.bean

import com.google.gson.annotations.SerializedName

data class ResourcePath (
    @SerializedName("ADD")
    val addPath: String? = null,
    @SerializedName("REPLACE")
    val replacePath: String? = null
)
