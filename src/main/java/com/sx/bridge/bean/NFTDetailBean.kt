/*
 * Holds one NFT's details, read from JSON by Gson and passed between Android components as a
 * Parcelable.
 */
package com.sx.bridge.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * All properties are nullable and default to null, so keys missing from the JSON stay null;
 * contract is read from the key dcContract.
 */
@Parcelize
data class NFTDetailBean(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("nftCode")
    var nftCode: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("dcContract")
    var contract: NFTContract? = null,
    @SerializedName("publisher")
    var publisher: String? = null,
    @SerializedName("purchaseNotes")
    var purchaseNotes: String? = null,
    @SerializedName("levelIcon")
    var levelIcon: String? = null,
    @SerializedName("id")
    var id: String? = null,
) : Parcelable
