/*
 * Data carrier for an after-sales request and the order it belongs to.
 */
package com.sx.bridge.bean

data class AfterSalesData(
    var applyType: Int?,
    var desc: String?,
    val orderNumber: String?,
    val orderItemId: Int?,
    val refundSn: String?,
    val afterSalesShow: Boolean?,

)
