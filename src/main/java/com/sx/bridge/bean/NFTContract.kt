/*
 * Holds an NFT contract's background image URL, story and author, filled from JSON by Gson and
 * passed as a Parcelable.
 */
package com.sx.bridge.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NFTContract(
    @SerializedName("bgImgUrl")
    var bgImgUrl: String? = null,
    @SerializedName("story")
    var story: String? = null,
    @SerializedName("author")
    var author: String? = null
) : Parcelable
