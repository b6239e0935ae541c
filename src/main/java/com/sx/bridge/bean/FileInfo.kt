/*
 * Pairs a display name with image and PDF paths, read from JSON by Gson and passable between
 * components as a Parcelable.
 */
package com.sx.bridge.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FileInfo(
    @SerializedName("imgPath") var imgPath: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("pdfPath") var pdfPath: String? = null,
) : Parcelable
