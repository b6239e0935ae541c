/*
 * Fetches the reward coupon for a paid order and exposes it through couponLiveData, which is
 * written only when the request reports success.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.core.base.SxBaseViewModel
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.RewardCouponBean

class PayResultViewModel : BaseViewModel() {

    val couponLiveData by lazy {
        MutableLiveData<RewardCouponBean?>()
    }

    private val payApi by lazy { ShopApiService() }

    fun requestRewardCoupon(orderId: String?) {
        request({
            payApi.getRewardCoupon(orderId)
        }) {
            // No failure handler is set, so on error couponLiveData keeps its previous value; a
            // null bean on success is stored as null.
            setOnSuccess { bean ->
                couponLiveData.value = bean
            }
        }
    }


}
