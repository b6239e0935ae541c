/*
 * Stores a page index and page size; calling the instance requests that page of InvoiceItemInfo
 * records through getInvoicePage and returns the response unchanged.
 */
package com.sx.mine.api

import com.sx.bridge.bean.BasePageBean
import com.sx.mine.bean.InvoiceItemInfo
import com.sx.network.entity.ApiResponse

class InvoiceItemPageCall(private val current: Int,
                          private val size: Int) {

    suspend operator fun invoke(): ApiResponse<BasePageBean<InvoiceItemInfo>> {
        return MineApi.getService().getInvoicePage(current, size)
    }
}
