/*
 * Wraps an InvoiceApplyParam so that invoking it sends the param to updateInvoiceInfo.
 */
package com.sx.mine.api

import com.sx.bridge.bean.InvoiceApplyParam

internal class SubmitInvoiceCall(private val param: InvoiceApplyParam) {
    suspend operator fun invoke() = MineApi.service().updateInvoiceInfo(param)
}
