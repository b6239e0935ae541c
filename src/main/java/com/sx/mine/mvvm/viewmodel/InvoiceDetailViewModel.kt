/*
 * Fetches one invoice's detail for invoiceId, which must be set first, and delivers it either to
 * detailLiveData or to a caller's callback.
 */
package com.sx.mine.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.InvoiceDetailBean
import com.sx.mine.api.MineApi2

class InvoiceDetailViewModel : BaseViewModel() {
    var invoiceId: String? = null
    val detailLiveData by lazy { MutableLiveData<InvoiceDetailBean>() }
    fun loadDetail() {

        // A null invoiceId is still sent, as an empty string.
        request(
            requestBlock = { apiService.getInvoiceDetail(invoiceId ?: "") },
            listenerBuilder = { setOnSuccess { detailLiveData.value = it } })
    }

    fun fetchDetail(success: (InvoiceDetailBean?) -> Unit) {
        val parms = mutableMapOf("id" to (invoiceId ?: ""))
        // Wraps the id map as a JSON body for the query endpoint; this path never updates
        // detailLiveData.
        request(
            requestBlock = { apiService.run { apiService.toJsonBody(parms) }.run { apiService.queryInvoiceDetail(this) } },
            listenerBuilder = { setOnSuccess { bean: InvoiceDetailBean? -> success.invoke(bean) } })
    }

    private val apiService by lazy { MineApi2() }

}
