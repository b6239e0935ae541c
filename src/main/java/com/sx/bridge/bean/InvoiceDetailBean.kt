/*
 * Holds one invoice's details as Gson reads them from JSON, each property bound to its JSON key by
 * @SerializedName, and can be carried between Android components as a Parcelable. Every property
 * is nullable and defaults to null, so a key missing from the response leaves its property null.
 */
package com.sx.bridge.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InvoiceDetailBean(
    @SerializedName("applicationTime")
    var applicationTime: String? = null,
    @SerializedName("bankCardNumber")
    var bankCardNumber: String? = null,
    @SerializedName("bankName")
    var bankName: String? = null,
    @SerializedName("companyAddress")
    var companyAddress: String? = null,
    @SerializedName("companyPhone")
    var companyPhone: String? = null,
    @SerializedName("fileInfo")
    var fileInfo: FileInfo? = null,
    @SerializedName("frontState")
    var frontState: String? = null,
    @SerializedName("headerName")
    var headerName: String? = null,
    @SerializedName("headerType")
    var headerType: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("invoiceAmount")
    var invoiceAmount: Double? = null,
    @SerializedName("invoiceContext")
    var invoiceContext: String? = null,
    @SerializedName("invoiceTaxNumber")
    var invoiceTaxNumber: String? = null,
    @SerializedName("invoiceType")
    var invoiceType: String? = null,
    @SerializedName("isRed")
    var isRed: Boolean? = null,

    @SerializedName("orderNumber")
    var orderNumber: String? = null

) : Parcelable
