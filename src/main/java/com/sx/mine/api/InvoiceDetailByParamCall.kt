package com.sx.mine.api

import okhttp3.d0_2

/**
 * Sends the held d0_2 param to revokeInvoice on every invocation.
 */
internal class InvoiceDetailByParamCall(private val param: d0_2) {
    suspend operator fun invoke() = MineApi.service().revokeInvoice(param)
}
