/*
 * Fetches one invoice's details by its string id through getInvoiceById and returns the response
 * directly.
 */
package com.sx.mine.api

import com.sx.bridge.bean.InvoiceDetailBean
import com.sx.network.entity.ApiResponse

class InvoiceDetailCall(private val id: String) {
    suspend operator fun invoke(): ApiResponse<InvoiceDetailBean> {
        return MineApi.getService().getInvoiceById(id)
    }
}
