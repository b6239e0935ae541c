/*
 * Parcelable record pairing a winner's nickname and picture with the product, SKU and count won.
 */
package com.sx.bridge.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WinnerInfo(
    var nickName: String? = null,
    var pic:String? = null,
    var prodId:Int? = null,
    var skuId:Int? = null,
    var winningId:Int? = null,
    var skuCount:Int? = null,
    var userId:String? = null,
    var status:Int? = null
) : Parcelable
