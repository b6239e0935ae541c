/*
 * Carries the fields of a new invoice header. Gson reads and writes each property under a name
 * that matches it. Every field is nullable and defaults to null, except isDefault, which defaults
 * to true.
 */
package com.sx.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * @Description:新增发票抬头
 */
data class AddInvoiceHeaderParam(
    @SerializedName("bankCardNumber")
    var bankCardNumber: String? = null,

    @SerializedName("bankName")
    var bankName: String? = null,

    @SerializedName("companyAddress")
    var companyAddress: String? = null,

    @SerializedName("companyPhone")
    var companyPhone: String? = null,

    @SerializedName("headerName")
    var headerName: String? = null,//抬头名称

    @SerializedName("headerType")
    var headerType: String? = null,

    @SerializedName("isDefault")
    var isDefault: Boolean = true, //是否设为默认

    @SerializedName("taxNumber")
    var taxNumber: String? = null,

    @SerializedName("id")
    var id: String? = null
) {
    /**
     * Lists every constructor field except id, so two instances that differ only in id print the
     * same.
     */
    override fun toString(): String {
        return "AddInvoiceHeaderParam(bankCardNumber=$bankCardNumber, bankName=$bankName, companyAddress=" +
                "$companyAddress, companyPhone=$companyPhone, headerName=$headerName, headerType=" +
                "$headerType, isDefault=$isDefault, taxNumber=$taxNumber)"
    }
}
