/*
 * Loads an order's payment details and derives the time left to pay. Both are exposed as LiveData,
 * and payType holds the chosen method, starting at ALIPAY.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.channel.PayType
import com.sx.bridge.base.BaseViewModel
import com.sx.core.utils.DateUtils
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.OrderPayInfo

class CashierViewModel : BaseViewModel() {

    private val api by lazy { ShopApiService() }

    val payInfo: MutableLiveData<OrderPayInfo> by lazy { MutableLiveData<OrderPayInfo>() }
    val countdown: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }

    var payType = PayType.ALIPAY

    fun requestPayInfo(orderId: String) {
        // The success callback gets a time value with the result. A null time counts as 0, so an
        // end timestamp of 100000 gives a countdown of 100000.
        request({
            api.getOrderPayInfo(orderId)
        }, listenerBuilder = {
            onSuccessTimestamp { info, time ->
                payInfo.value = info
                // Time left until the order's end time
                countdown.value = DateUtils.formatToTimeStamp(info?.endTime, DateUtils.dateTimePattern) - (time ?: 0L)
            }
        })
    }
}
