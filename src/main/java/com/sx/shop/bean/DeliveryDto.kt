/*
 * Holds nullable delivery fields and a Trace list, and only stateDesc is reassignable.
 */
package com.sx.shop.bean

data class DeliveryDto(
    val companyName: String?= null,
    val dvyFlowId: String?= null,
    var stateDesc: String?= null,
    val traces: List<Trace>? = null,
)
