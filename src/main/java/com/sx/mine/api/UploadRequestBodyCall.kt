package com.sx.mine.api

import okhttp3.RequestBody

/**
 * Sends the held RequestBody param to sendInvoiceMail on every invoke.
 */
internal class UploadRequestBodyCall(private val param: RequestBody) {
    suspend operator fun invoke() = MineApi.service().sendInvoiceMail(param)
}
