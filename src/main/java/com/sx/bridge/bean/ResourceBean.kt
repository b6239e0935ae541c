/*
 * Gson maps JSON keys path and version; each defaults to null.
 */
package com.sx.bridge.bean

import com.google.gson.annotations.SerializedName

data class ResourceBean(
    @SerializedName("path")
    val path: ResourcePath? = null,
    @SerializedName("version")
    val version: String? = null
)
