package com.sx.mine.api

import okhttp3.RequestBody

/**
 * Sends the held RequestBody param to revokeInvoice on every invocation.
 */
internal class InvoiceDetailByParamCall(private val param: RequestBody) {
    suspend operator fun invoke() = MineApi.service().revokeInvoice(param)
}
