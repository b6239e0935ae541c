/*
 * Carries one invoice header's bank, company, tax and timestamp fields, filled from JSON by Gson
 * through the SerializedName keys and passed between Android components as a Parcelable generated
 * by Parcelize.
 */
package com.sx.bridge.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property is a nullable var with a default, and only isDefault starts as false rather than
 * null.
 */
@Parcelize
data class InvoiceHeaderBean(
    @SerializedName("bankCardNumber")
    var bankCardNumber: String? = null,
    @SerializedName("bankName")
    var bankName: String? = null,
    @SerializedName("companyAddress")
    var companyAddress: String? = null,
    @SerializedName("companyPhone")
    var companyPhone: String? = null,
    @SerializedName("createTime")
    var createTime: String? = null,
    @SerializedName("headerName")
    var headerName: String? = null,
    @SerializedName("headerType")
    var headerType: Int? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("isDefault")
    var isDefault: Boolean? = false,
    @SerializedName("taxNumber")
    var taxNumber: String? = null,
    @SerializedName("updatedTime")
    var updatedTime: String? = null
) : Parcelable
