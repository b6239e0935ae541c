/*
 * Holds one delivery address, read from JSON through the keys in each @SerializedName, and made
 * passable between Android components by the @Parcelize-generated Parcelable code. Two helpers
 * join the region names into display text, and toString prints a labelled summary.
 */
package com.sx.core.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddressBean (

    @SerializedName("addrId")
    var addrId: String = "",

    @SerializedName("receiver")
    var receiver: String = "",

    @SerializedName("mobile")
    var mobile: String = "",

    @SerializedName("addr")
    var addr: String = "",

    @SerializedName("provinceId")
    var provinceId: String = "",

    @SerializedName("provinceCode")
    var provinceCode: String? = "",

    @SerializedName("province")
    var province: String = "",

    @SerializedName("cityId")
    var cityId: String = "",

    @SerializedName("cityCode")
    var cityCode: String? = "",

    @SerializedName("city")
    var city: String = "",


    @SerializedName("areaId")
    var areaId: String = "",

    @SerializedName("areaCode")
    var areaCode: String? = "",

    @SerializedName("area")
    var area: String = "",

    @SerializedName("streetId")
    var streetId: String? = "",

    @SerializedName("streetCode")
    var streetCode: String? = "",

    @SerializedName("streetName")
    var streetName: String? = "",

    @SerializedName("commonAddr")
    var commonAddr: Int = 0




) : Parcelable {

    /**
     * Joins province, city, area, street and addr with no separators, and a null streetName adds
     * nothing. For example, "A", "B", "C", null and "D" give "ABCD".
     */
    fun getDetailAddress(): String {
        return province + city + area + (streetName ?: "") + addr
    }

    /**
     * Uses the same join as getDetailAddress but leaves out addr.
     */
    fun getProvinceCityAreaStreet(): String {
        return province + city + area + (streetName ?: "")
    }

    /**
     * Some labels differ from the field names: provinceId prints as provinceCode, areaId as
     * areaCode, streetId as streetCode and commonAddr as isDefault, and the *Code fields are left
     * out.
     */
    override fun toString(): String {
        return "AddressBean(id='$addrId', " +
                "name='$receiver', " +
                "mobile='$mobile', " +
                "address='$addr', " +
                "provinceCode='$provinceId', " +
                "provinceName='$province', " +
                "cityId='$cityId', " +
                "cityName='$city', " +
                "areaCode='$areaId', " +
                "areaName='$area', " +
                "streetCode='$streetId', " +
                "streetName='$streetName', " +
                "isDefault=$commonAddr)"
    }
}
