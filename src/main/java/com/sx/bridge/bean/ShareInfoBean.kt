/*
 * Holds the picture, link, summary and title used to share content, each nullable and defaulting
 * to null.
 */
package com.sx.bridge.bean

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcelable implementation, so instances can be passed in Bundles.
 */
@Parcelize
    data class ShareInfoBean(
        @SerializedName("picture")
        var picture: String? = null,
        @SerializedName("shareUrl")
        var shareUrl: String? = null,
        @SerializedName("summary")
        var summary: String? = null,
        @SerializedName("title")
        var title: String? = null
    ):Parcelable
