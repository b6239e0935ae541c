/*
 * Holds an item's refund fields; each defaults to null, so partial data still builds.
 */
package com.sx.shop.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class ItemRefund(
    val applyType: Int?=null,
    val refundSn: String?=null,
    val refundType: Int?=null,
    val returnMoneySts: String?=null,
    val returnMoneyStsDesc: String?=null
): Parcelable
