/*
 * Holds an item's id, image, name and remaining stock as a Parcelable value.
 */
package com.sx.bridge.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DcContract(
    val id: String? = "",
    val imageUrl: String? = null,
    val name: String? = null,
    val remainStock: Int? = 0,
) : Parcelable
