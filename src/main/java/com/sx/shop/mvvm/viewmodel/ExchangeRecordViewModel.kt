/*
 * Fetches one page of exchange records for the current statusFilter and pageNum and publishes that
 * page through records. It also stores whether another page exists in isHasNextPage. Callers set
 * the page and filter before calling loadRecords.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.ExchangeRecordBean
import app.prefs.UserManager

/**
 * 兑换记录ViewModel
 */
class ExchangeRecordViewModel : BaseViewModel() {

    private val api: ShopApiService by lazy { ShopApiService() }

    init {
        UserManager.getInstance()
    }

    var records: MutableLiveData<List<ExchangeRecordBean>> = MutableLiveData()
        private set

    var pageNum = 1
    var statusFilter: String? = null

    var isHasNextPage = false

    fun loadRecords() {
        // The page size is fixed at 20. Each success replaces records.value with this page only,
        // and a null pageInfo yields a null list and no next page.
        launchRequest(
            { api.getExchangeRecords(statusFilter, pageNum, 20) }
        ) {
            setOnSuccess { pageInfo ->
                isHasNextPage = pageInfo?.hasNextPage() ?: false
                records.value = pageInfo?.records
            }
        }
    }
}
