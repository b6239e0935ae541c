/*
 * Requests one page of 20 invoice items and publishes its records through invoiceList; pageNo is
 * never advanced here, so callers must change it before loading the next page.
 */
package com.sx.mine.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.BasePageBean
import com.sx.mine.api.MineApi2
import com.sx.mine.bean.InvoiceItemInfo

class MyInvoiceViewModel : BaseViewModel() {

    private val api by lazy { MineApi2() }

    var pageNo = 1
    val invoiceList: MutableLiveData<List<InvoiceItemInfo>> = MutableLiveData()
    var hasNextPage = false

    fun loadInvoices() {
        launchRequest({ api.getInvoiceItems(pageNo, 20) }) {
            setOnSuccess {
                // A null response counts as having no further page.
                hasNextPage = it?.hasNextPage() ?: false
                invoiceList.value = it?.records
            }
        }
    }
}
