/*
 * Loads refund and after-sales records in pages of 10 for the current page, then exposes the
 * page's records and whether more pages remain.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.RefundListBean

class RefundAfterSalesViewModel : BaseViewModel() {
    private val shopApi by lazy { ShopApiService() }
    private fun getApi(): ShopApiService = shopApi
    val list = MutableLiveData<List<RefundListBean>>()
    var page = 1
    val pageSize = 10
    var hasNext = false

    fun load() {
        launchRequest({ getApi().getRefundPage(page, pageSize) }) {
            setOnSuccess {
                // Each call replaces the list with the new page rather than appending to it.
                list.value = it?.records
                hasNext = it?.hasNextPage() ?: false
            }
        }
    }
}
