/*
 * Looks up invoice details by order number with one suspending call to getInvoiceByOrderNumber and
 * returns its response as is.
 */
package com.sx.mine.api

import com.sx.bridge.bean.InvoiceDetailByOrderNumBean
import com.sx.network.entity.ApiResponse

class InvoiceDetailByOrderCall(private val orderNumber: String) {
    suspend operator fun invoke(): ApiResponse<InvoiceDetailByOrderNumBean> {
        return MineApi.getService().getInvoiceByOrderNumber(orderNumber)
    }
}
