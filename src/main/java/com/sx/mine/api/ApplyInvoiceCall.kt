/*
 * Wraps an InvoiceApplyParam so that invoking it sends the param to createInvoiceInfo.
 */
package com.sx.mine.api

import com.sx.bridge.bean.InvoiceApplyParam

internal class ApplyInvoiceCall(private val param: InvoiceApplyParam) {
    suspend operator fun invoke() = MineApi.service().createInvoiceInfo(param)
}
