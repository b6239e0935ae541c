/*
 * Fetches the YuanBao bill through ShopApiService when requestBill is called, using the base
 * launchRequest helper, and posts each successful result to billLiveData for observers.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.YuanBaoBean

class YuanBaoBillViewModel : BaseViewModel() {

    val billLiveData: MutableLiveData<YuanBaoBean?> by lazy {
        MutableLiveData<YuanBaoBean?>()
    }

    private val billApi: ShopApiService by lazy {
        ShopApiService()
    }

    fun requestBill() {
        launchRequest({
            billApi.getYuanBao()
        }) {
            setOnSuccess {
                billLiveData.postValue(it)
            }
        }
    }
}
