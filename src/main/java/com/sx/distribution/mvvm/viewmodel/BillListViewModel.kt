/*
 * Keeps the page, filter, status and time used to query bills, and loadBills sends them in one
 * request. On success it posts income and pay totals and that page's records, and it sets
 * hasNextPage.
 */
package com.sx.distribution.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.distribution.FlowType
import app.distribution.RecordState
import com.sx.bridge.base.BaseViewModel
import com.sx.distribution.api.DistributionApi2
import com.sx.distribution.bean.BillBean
import com.sx.distribution.bean.BillListBean
import com.sx.distribution.bean.BillStatisticsBean

class BillListViewModel : BaseViewModel() {
    var pageNum = 1
    var filterType = FlowType.ALL
    var status = RecordState.TO_BE_RECORDED
    var queryTime = System.currentTimeMillis()
    val billsLiveData by lazy { MutableLiveData<List<BillBean>>()}
    val statisticsLiveData by lazy { MutableLiveData<BillStatisticsBean>() }
    var hasNextPage = false

    fun loadBills() {
        request({
            billApi.getBillList(pageNum, queryTime, status, filterType)
        }) {
            // Missing pay or income becomes 0. Only this page's records are posted, and pageNum is
            // not advanced here.
            setOnSuccess {
                BillStatisticsBean(
                    it?.pay ?: 0,
                    it?.income ?: 0
                ).also{ data ->
                    statisticsLiveData.postValue(data)
                }
                billsLiveData.postValue(it?.referenceFlowing?.records)
                // False when the response or its flow is null.
                hasNextPage = it?.referenceFlowing?.hasNextPage() ?:  false
            }
        }
    }
    private val billApi by lazy { DistributionApi2() }
}
