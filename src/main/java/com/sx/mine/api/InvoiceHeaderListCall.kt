/*
 * Takes no arguments; calling the instance requests the invoice header list from MineApi's
 * service.
 */
package com.sx.mine.api

import com.sx.bridge.bean.InvoiceHeaderBean
import com.sx.network.entity.ApiResponse

class InvoiceHeaderListCall {
    suspend operator fun invoke(): ApiResponse<MutableList<InvoiceHeaderBean>> {
        return MineApi.getService().listInvoiceHeaders()
    }
}
