/*
 * Loads an order or a prize for a detail screen through ShopApiService and publishes the result in
 * LiveData. loadOrderInfo and loadPrizeDetail both set orderStatus and orderInfo. When the status
 * is received or success, they also fill logPackageDetail: normal non-virtual orders fetch it from
 * the server, and prizes build it from the prize data. checkProductStatus is separate and reports
 * availability through a callback.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.shop.type.GoodsType
import app.shop.type.OrderTab
import com.sx.bridge.base.BaseViewModel
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.DeliveryOrder
import com.sx.shop.bean.LogPackageDetailBean
import com.sx.shop.bean.OrderInfo
import com.sx.shop.bean.PrizeDetailBean
import product.ProduceType

class OrderDetailViewModel : BaseViewModel() {
    /**
     * Set from the last loaded order or prize, and 0 when the data or its status is null.
     */
    var orderStatus = 0
    var prodId = 0L
    /**
     * Created once, on first use by any request.
     */
    private val api: ShopApiService by lazy { ShopApiService() }

    val orderInfo = MutableLiveData<OrderInfo?>()

    /** The server time of the last detail answer (kept in prodId). */
    fun currentTime() = prodId
    val logPackageDetail = MutableLiveData<LogPackageDetailBean?>()


    /**
     * 更新包裹信息
     */
    private fun updatePackageDetail(data: PrizeDetailBean?) {
        val res = LogPackageDetailBean()
        // Null parts become empty strings and are joined with no separator, so province "A", city
        // null and area "C" give "AC".
        res.addr =
            (data?.userAddr?.province ?: "") + (data?.userAddr?.city ?: "") + (data?.userAddr?.area
                ?: "") + (data?.userAddr?.streetName ?: "") + (data?.userAddr?.addr ?: "")
        res.mobile = data?.userAddr?.mobile
        res.name = data?.userAddr?.receiver
        val deliveryOrders = arrayListOf<DeliveryOrder>()
        // Always exactly one DeliveryOrder, even when data or its delivery is null, in which case
        // deliveryDto is null.
        deliveryOrders.add(DeliveryOrder().apply { deliveryDto = data?.delivery })
        res.deliveryOrders = deliveryOrders
        logPackageDetail.value = res
    }



    /**
     * 查询已完成订单物流详情
     */
    private fun getLogPackageDetail(orderNo: String) {
        launchRequest({ api.getLogPackageDetail(orderNo) }) {
            onSuccess {
                logPackageDetail.value = it
            }
        }
    }

    /**
     * 检查产品状态，返回是否可用(上架)和不可用(已售完/下架)
     */
    fun checkProductStatus(
        prodId: Long?,
        callback: (Boolean?) -> Unit,
    ) {
        // The callback is invoked only from onSuccess. appPublished is checked first, so true
        // there gives true whatever miniProgramPublished is, and null data gives null.
        launchRequest({ api.checkProductStatus(prodId) }) {
            onSuccess { data ->
                when {
                    // 手机端上架，返回true（可用）
                    data?.appPublished == true -> {
                        callback(true) // 可用
                    }
                    // 手机端未上架但小程序端上架，返回false（不可用/已售完）
                    data?.miniProgramPublished == true -> {
                        callback(false) // 不可用/已售完
                    }
                    // 都未上架，返回null
                    else -> {
                        callback(null)
                    }
                }
            }
        }
    }

    /**
     * 查询订单详情
     */
    fun loadOrderInfo(orderId: String) {
        launchRequest({ api.getOrderDetail(orderId) }) {
            onSuccessTimestamp { data, timestamp ->
                prodId = timestamp ?: 0
                orderInfo.value = data

                (data?.status ?: 0).also { orderStatus = it }
                // The logistics request starts only after orderInfo is published. Virtual products
                // never trigger it.
                if (orderStatus == OrderTab.ORDER_RECEIVE.type || orderStatus == OrderTab.ORDER_SUCCESS.type) {
                    // 已完成/已收货订单去查询物流包裹  电子卡不需要查询
                    val isCard = (data?.produceType == ProduceType.VIRTUAL.type)
                    if (!isCard) {
                        getLogPackageDetail(orderId)
                    }
                }
            }
        }
    }

    /**
     * 查询奖品详情
     */
    fun loadPrizeDetail(winningId: String) {
        launchRequest({ api.getPrizeDetail(winningId) }) {
            onSuccess { data ->
                data?.orderVo?.userAddrDto = data?.userAddr
                data?.orderVo?.orderType = GoodsType.REWARD.type

                val status = data?.orderVo?.status
                orderStatus = status ?: 0
                orderInfo.value = data?.orderVo

                // Package detail is built locally from the prize data instead of being fetched.
                if (orderStatus == OrderTab.ORDER_RECEIVE.type || orderStatus == OrderTab.ORDER_SUCCESS.type) {
                    // 已完成/已收货订单需更新包裹信息
                    updatePackageDetail(data)
                }
            }
        }
    }
}
