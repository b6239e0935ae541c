/*
 * Prepares and submits a shop order confirmation. reloadConfirmOrder writes the chosen coupons
 * into the shared orderParam, then fetches a confirmation from the endpoint that orderType selects
 * and posts the result to orderLiveData. submitOrder uses the same orderType to pick a submit path
 * and endpoint. The shop and integral paths read orderLiveData.value to fill their request body,
 * so a successful reload should come before submitting.
 */
package com.sx.shop.mvvm.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.shop.type.GoodsType
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.CouponInfo
import com.sx.bridge.bean.SkuBean
import com.sx.network.entity.ApiResponse
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.ConfirmOrderBean
import com.sx.shop.bean.ConfirmOrderParam
import com.sx.shop.bean.SubmitOrderBean

class ConfirmOrderViewModel : BaseViewModel() {

    /**
     * The service is created on first use, on the first request.
     */
    private val api by lazy { ShopApiService() }

    /**
     * reloadConfirmOrder overwrites the coupon fields and openDestination on every call, while
     * other fields keep whatever callers set.
     */
    val orderParam = ConfirmOrderParam()

    /**
     * Only reloadConfirmOrder reads this, and a null or empty list clears all three coupon fields
     * of orderParam.
     */
    var coupons: List<CouponInfo>? = null

    var skus: List<SkuBean>? = null

    /**
     * 只有第一次打开需要
     */
    private var firstOpen = true

    /**
     * Written with postValue from the request callback, so value may still hold the previous order
     * right after a success.
     */
    val orderLiveData: MutableLiveData<ConfirmOrderBean> = MutableLiveData<ConfirmOrderBean>()

    /**
     * 初始化当前订单类型
     * 用户确定订单时判断
     */
    var orderType = GoodsType.NORMAL.type

    /**
     * 备注
     */
    var remarks: String = ""

    fun cancelOrder(orderNum: String) {
        // The outcome is ignored, as both success and failure handlers do nothing.
        launchRequest(
            request = { api.removeAddress(orderNum) }
        ) {
            onSuccess { }
            onFailure { _, _ -> }
        }
    }

    /**
     * 重新加载确定订单接口
     */
    fun reloadConfirmOrder() {
        //首先判断优惠券，是否需要改变数据
        if (coupons.isNullOrEmpty()) {
            orderParam.superpositionProductVoucherIds = null
            orderParam.couponIds = null
            orderParam.freePostageCouponId = null
        } else {
            var normalCoupon: CouponInfo? = null
            var productCoupon: CouponInfo? = null
            var postCoupon: CouponInfo? = null

            // A later coupon of the same type replaces an earlier one. With two type 1 coupons,
            // only the second reaches couponIds, and types other than 1, 4 and 5 are skipped.
            for (coupon in coupons!!) {
                when (coupon.discountIdentificationType) {
                    //1 普通订单优惠券
                    1 -> {
                        normalCoupon = coupon
                    }
                    //5 优惠商品
                    5 -> {
                        productCoupon = coupon
                    }
                    //4 包邮券
                    4 -> {
                        postCoupon = coupon
                    }
                }
            }

            // Clearing first means a coupon type missing from the current list does not keep a
            // value from an earlier reload.
            orderParam.superpositionProductVoucherIds = null
            orderParam.couponIds = null
            orderParam.freePostageCouponId = null

            if (normalCoupon != null) {
                orderParam.couponIds = mutableListOf()
                // A coupon with no couponUserId is sent as 0.
                orderParam.couponIds?.add(normalCoupon.couponUserId ?: 0L)
            }

            if (productCoupon != null) {
                orderParam.superpositionProductVoucherIds = mutableListOf()
                orderParam.superpositionProductVoucherIds?.add(productCoupon.couponUserId ?: 0L)
            }

            if (postCoupon != null) {
                // This stays null when the coupon has no couponUserId.
                orderParam.freePostageCouponId = postCoupon.couponUserId
            }
        }

        // openDestination is 0 only on the first reload and null on every later one.
        if (firstOpen) {
            orderParam.openDestination = 0
            firstOpen = false
        } else {
            orderParam.openDestination = null
        }

        launchRequest(
            request = { loadConfirmOrder() }
        ) {
            // Only success updates the order, so a failed reload leaves the previous order in
            // place.
            onSuccess {
                orderLiveData.postValue(it)
            }
        }
    }

    /**
     * 根据类型返回确定订单数据
     */
    private suspend fun loadConfirmOrder(): ApiResponse<ConfirmOrderBean> {
        // Any orderType other than INTEGRAL or REWARD uses the normal endpoint.
        val res = when (orderType) {
            //积分兑换确认订单
            GoodsType.INTEGRAL.type -> api.previewOrder(orderParam)
            //奖励
            GoodsType.REWARD.type -> api.confirmOrderByBody(orderParam)
            //普通
            else -> api.confirmOrder(orderParam)
        }

        return res
    }

    /**
     * 提交订单
     */
    fun submitOrder(success: (String) -> Unit) {
        when (orderType) {
            GoodsType.INTEGRAL.type -> submitOrderWithRemarks(success)
            GoodsType.REWARD.type -> submitRewardOrder(success)
            else -> submitOrderByShop(success)
        }
    }

    /**
     * 提交订单，返回单号
     */
    private fun submitOrderByShop(success: (String) -> Unit) {
        val params = mutableMapOf<String, Any>()

        val order = orderLiveData.value
        // With no loaded order or no shopCartOrders, the body is sent as an empty map without
        // orderShopParam.
        if (order != null && !order.shopCartOrders.isNullOrEmpty()) {
            val orderShopParamList = mutableListOf<Any>()

            //只取第一个商家
            val shopId = order.shopCartOrders?.firstOrNull()?.shopId ?: ""

            // The list holds one map, so remarks are tied to the first shop only.
            orderShopParamList.add(mutableMapOf("shopId" to shopId, "remarks" to remarks))

            params["orderShopParam"] = orderShopParamList
        }

        Log.d("TAG", "params=${params}")

        launchRequest(
            { submitOrderByType(params) },
        ) {
            onSuccess {
                // The callback runs only when duplicateError is 0, otherwise the caller hears
                // nothing. A null orderNumbers is passed on as "".
                if (it != null && it.duplicateError == 0) {
                    success(it.orderNumbers ?: "")
                }
            }
        }
    }

    private suspend fun submitOrderByType(params: Map<String, Any>): ApiResponse<SubmitOrderBean> {
        // The same params map is turned into a JSON body, and only the endpoint depends on
        // orderType.
        val res = if (orderType == GoodsType.INTEGRAL.type) {
            //积分商城
            api.createOrder(api.toJsonBody(params))
        } else if (orderType == GoodsType.REWARD.type) {
            //奖励
            api.submitOrder(api.toJsonBody(params))
        } else {
            //普通
            api.createPayOrder(api.toJsonBody(params))
        }
        return res
    }

    /**
     * 提交奖励订单
     */
    private fun submitRewardOrder(success: (String) -> Unit) {
        val params = mutableMapOf<String, Any>()

        Log.d("TAG", "params=${params}")

        launchRequest(
            { submitOrderByType(params) },
        ) {
            onSuccess {
                // Unlike the other paths, this one always calls back. It passes "" when
                // orderNumbers is empty, when the response is null, or when duplicateError is not
                // 0.
                if (it != null && it.orderNumbers?.isEmpty() == true) {
                    success("")
                } else if (it != null && it.duplicateError == 0) {
                    success(it.orderNumbers ?: "")
                } else {
                    success("")
                }
            }
        }
    }

    /**
     * 提交的是积分订单
     */
    private fun submitOrderWithRemarks(success: (String) -> Unit) {
        val params = mutableMapOf<String, Any>()

        val order = orderLiveData.value
        if (order != null) {
            // shopId comes from the top-level order rather than shopCartOrders, and a missing one
            // is sent as "".
            val shopId = order.shopId
            params["shopId"] = shopId ?: ""
        }

        params["remarks"] = remarks

        Log.d("TAG", "params=${params}")

        launchRequest(
            { submitOrderByType(params) },
        ) {
            onSuccess {
                if (it != null && it.duplicateError == 0) {
                    success(it.orderNumbers ?: "")
                }
            }
        }
    }
}
