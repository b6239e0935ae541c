/*
 * Mutable invoice record whose fields all start null until assigned.
 */
package com.sx.mine.bean

class InvoiceItemInfo {

    var applicationTime: String? = null

    var headerName: String? = null

    var id: String? = null

    var invoiceAmount: Double? = null

    var isRed: Boolean? = null
}
