/*
 * Holds a receiver's address and mobile number in plain mutable fields.
 */
package com.sx.shop.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserAddrDto(
    var addr: String? = null,
    var area: String? = null,
    var city: String? = null,
    var mobile: String? = null,
    var province: String? = null,
    var receiver: String? = null,
    var streetName: String? = null
) : Parcelable
