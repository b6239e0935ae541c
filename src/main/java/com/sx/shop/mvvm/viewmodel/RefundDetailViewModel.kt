/*
 * Keeps refund screen state: loadRefundDetail fetches a refund by its number and publishes the
 * result and its return-money status through LiveData, while applyRefund submits string form
 * parameters and calls back only on success.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.RefundDetailBean

/**
@description：退款详情   “申请退款”和“售后详情”
 */
class RefundDetailViewModel:BaseViewModel() {

    /**
     * Built lazily, so the service is only created when the first request block runs.
     */
    private val api:ShopApiService by lazy {ShopApiService()}
    val detailLiveData = MutableLiveData<RefundDetailBean>()

    val returnMoneyStatusLiveData = MutableLiveData<Int>()

    fun applyRefund(map: Map<String,String>, success: () -> Unit) {
        request(
            requestBlock = { api.submitStringParams(map) },
            listenerBuilder = {
                setOnSuccess {
                    success.invoke()
                }
            }
        )
    }

    fun loadRefundDetail(refundSn: String) {
        request(
            requestBlock = { api.getRefundDetail(refundSn) },
            listenerBuilder = {
                setOnSuccess { bean ->
                    detailLiveData.value = bean
                    // With a null bean, both observers receive null and false is passed on.
                    returnMoneyStatusLiveData.value = bean?.returnMoneySts
                    setHasRefundDelivery(bean?.refundDelivery != null)
                }
            }
        )
    }

    // Currently a no-op.
    fun setHasRefundDelivery(hasRefundDelivery: Boolean?) {
    }

}
