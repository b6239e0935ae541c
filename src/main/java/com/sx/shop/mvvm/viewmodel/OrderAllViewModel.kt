/*
 * Loads one page of orders for a status, 20 per page, records whether more pages follow and posts
 * the records. page is only read here, so callers advance it.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.OrderInfo

class OrderAllViewModel : BaseViewModel() {
    val orders = MutableLiveData<List<OrderInfo>>()
    var page = 1
    var hasMore = false
    var lastId = 0L

    private val api: ShopApiService by lazy { ShopApiService() }

    fun loadOrders(status: Int) {
        launchRequest(
            request = {
                api.getOrderPage(status, page, 20)
            }
        ) {
            // The second value goes into lastId, with null becoming 0.
            setOnSuccessTimestamp(block = { it, lastId ->
                this@OrderAllViewModel.lastId = lastId ?: 0
                hasMore = it?.hasNextPage() ?: false
                orders.value = it?.records
            })
        }
    }
}
