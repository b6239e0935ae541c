/*
 * Wraps all invoices found for one order number, together with their shared state and a flag.
 */
package com.sx.bridge.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The key "orderInvoiceDetails" fills `details`; toReApplication stays false, not null, when its
 * key is absent.
 */
@Parcelize
data class InvoiceDetailByOrderNumBean(

    @SerializedName("frontState")
    var frontState: String? = null,
    @SerializedName("orderInvoiceDetails")
    var details: List<InvoiceDetailBean>? = null,
    @SerializedName("toReApplication")
    var toReApplication: Boolean? = false
) : Parcelable
