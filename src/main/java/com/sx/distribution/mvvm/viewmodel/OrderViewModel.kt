/*
 * Loads one page of distribution orders filtered by orderStatus. loadOrders requests the page
 * given by pageNum, then posts that page's records and updates hasMore. Callers set pageNum and
 * orderStatus before each call.
 */
package com.sx.distribution.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.distribution.OrderStatus
import com.sx.bridge.base.BaseViewModel
import com.sx.distribution.api.DistributionApi2
import com.sx.distribution.bean.OrderBean

/**
 * 订单列表viewModel
 */
class OrderViewModel : BaseViewModel() {

    /**
     * Stays false until a load succeeds, and is also false when the response is null.
     */
    var hasMore = false
    var pageNum = 1
    var orderStatus: OrderStatus = OrderStatus.ALL
    val orderListLiveData by lazy { MutableLiveData<List<OrderBean>>() }

    private val api: DistributionApi2 by lazy { DistributionApi2() }

    fun loadOrders() {
        request({ api.getOrderPage(pageNum, orderStatus) }) {
            setOnSuccess {
                // Posts only this page's records; nothing here merges them with earlier pages.
                orderListLiveData.postValue(it?.records)
                hasMore = it?.hasNextPage() ?: false
            }
        }

    }
}
