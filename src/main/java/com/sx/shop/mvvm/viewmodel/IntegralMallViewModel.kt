/*
 * Loads one page of points-mall products, 20 per page, and publishes the records through
 * productsLiveData. page is read but never advanced here, so callers change it before loading
 * again, guided by hasNextPage.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.ProductBean
import com.sx.shop.api.ShopApiService

class IntegralMallViewModel : BaseViewModel() {

    private val apiService: ShopApiService by lazy {
        ShopApiService()
    }

    var page = 1

    /**
     * 是否有下一页
     */
    var hasNextPage = false

    val productsLiveData: MutableLiveData<MutableList<ProductBean>> by lazy {
        MutableLiveData()
    }

    fun loadProducts(produceType: Int?) {
        launchRequest(request = {
            apiService.getIntegralProducts(page, 20, produceType)
        }, listenerBuilder = {
            setOnSuccess {
                // A null response counts as no next page, and a null list is then posted.
                hasNextPage = it?.hasNextPage() ?: false
                productsLiveData.postValue(it?.records?.toMutableList())
            }
        })
    }
}
