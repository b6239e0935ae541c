package com.sx.bridge.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * 发票申请参数
 */
@Parcelize
data class InvoiceApplyParam(
    @SerializedName("bankCardNumber")
    var bankCardNumber: String? = null,
    @SerializedName("bankName")
    var bankName: String? = null,
    @SerializedName("companyAddress")
    var companyAddress: String? = null,
    @SerializedName("companyPhone")
    var companyPhone: String? = null,
    @SerializedName("headerName")
    var headerName: String? = null,
    @SerializedName("headerType")
    var headerType: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("invoiceContext")
    var invoiceContext: String = "1",
    @SerializedName("invoiceTaxNumber")
    var invoiceTaxNumber: String? = null,
    @SerializedName("invoiceType")
    var invoiceType: String = "1",
    @SerializedName("invoiceAmount")
    var invoiceAmount: Double? = null,
    @SerializedName("orderNumber")
    var orderNumber: String? = null
) : Parcelable
