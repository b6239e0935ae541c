/*
 * Asks the shop service whether an order, or one item in it, can be refunded, and posts the answer
 * to refundInfo for observers to read.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.CanRefundInfo

class ApplyRefundViewModel : BaseViewModel() {

    val refundInfo: MutableLiveData<CanRefundInfo> by lazy { MutableLiveData<CanRefundInfo>() }

    private val api by lazy { ShopApiService() }

    fun requestCanRefund(
        orderNumber: String,
        orderItemId: String?
    ) {
        request({
            // orderItemId may be null and is passed on unchanged.
            api.checkCanRefund(orderNumber, orderItemId)
        }, listenerBuilder = {
            onSuccess {
                refundInfo.value = it
            }
        })
    }
}
