/*
 * Parcelable card entry with an icon, two titles and a mutable selection flag.
 */
package com.sx.bridge.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EquityData(
    var card: String? = null,
    var firstTitle: String? = null,
    var icon: String? = null,
    var secondTitle: String? = null,
    var isSelected: Boolean = false
) : Parcelable
