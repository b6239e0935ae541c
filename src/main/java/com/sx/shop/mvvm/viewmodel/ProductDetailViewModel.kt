/*
 * Loads one product's detail by id and page source, then turns it into display state for a detail
 * screen: a banner list, the product itself, a seckill countdown and a bottom buy button.
 * loadProduct is the entry point. On success it stores the pre-sell fields, the default sku and
 * the server time, publishes banners and the product, then runs updateBottomButton and
 * updateSecKillState, which both read productLiveData.value and serverTime. The product is
 * assigned with value before those two calls so they read the new product, while the other
 * LiveData are posted. On failure a toast shows the message and the caller gets the code, or an
 * empty string when it is null.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.shop.type.PayType
import app.shop.type.SwitchState
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.ktx.parseTime
import com.sx.bridge.ktx.reformatTime
import com.sx.core.ktx.convertDimension
import com.sx.core.utils.DateUtils
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.ProductBannerBean
import com.sx.shop.widget.SecKillTimeView
import product.ProductStatus
import toast.ToastUtils

@Suppress("MemberVisibilityCanBePrivate")
class ProductDetailViewModel : BaseViewModel() {
    /**
     * When null, the request is sent with an empty string as the id.
     */
    var productId: String? = null
    var pageSource: String = ""
    private val apiService by lazy { ShopApiService() }

    // 进入详情页第一次加载
    var firstLoad: Boolean = true

    //轮播图
    val bannersLiveData by lazy { MutableLiveData<List<ProductBannerBean>>() }

    //商品详情
    val productLiveData by lazy { MutableLiveData<ProductBean?>() }

    //秒杀时间
    val secKillLiveData by lazy { MutableLiveData<SecKillTimeState>() }

    //底部按钮
    val buttonLiveData by lazy { MutableLiveData<BottomButtonState>() }

    //运营类型 - 定金支付、预售
    var preSellType = 0

    //运营支持预售
    var preSellStatus = 0

    //是否 无规格
    var singleSkuNoName = false

    //记录默认规格id
    var skuId = -1

    //服务器时间
    var serverTime = 0L

    //拉取 商品详情
    fun loadProduct(fail: (code: String) -> Unit) {
        launchRequest({
            apiService.getProductByIdAndReference(productId ?: "", pageSource)
        }) {
            setOnSuccessTimestamp { data, time ->
                preSellType = data?.preSellType ?: 0
                preSellStatus = data?.preSellStatus ?: 0
                // True only for exactly one sku whose name is null or empty, e.g. one sku named ""
                // gives true, while two skus give false.
                singleSkuNoName = data?.skuList?.size == 1 && data!!.skuList!![0].skuName.isNullOrEmpty()
                // With a null or empty sku list, skuId keeps its previous value, -1 at first; a
                // first sku with a null id also gives -1.
                data?.skuList?.takeIf { it.isNotEmpty() }?.let {
                    skuId = it[0].skuId ?: -1
                }
                // Without a timestamp serverTime falls back to 0, so the seckill "already started"
                // comparisons below come out false for any non-negative start time.
                serverTime = time ?: 0L
                //轮播图
                val bannerList = mutableListOf<ProductBannerBean>()
                // Only the first video is used, and only if it is not blank; it goes in front with
                // type 1, and images follow in order, e.g. one video plus two images gives three
                // entries with the video first.
                if (!data?.videoList.isNullOrEmpty()) {
                    data!!.videoList!!.first()?.takeIf { it.isNotBlank() }?.apply {
                        // 视频类型
                        bannerList.add(ProductBannerBean(this, 1))
                    }
                }
                data?.banner?.forEach { bannerList.add(ProductBannerBean(it)) }
                bannersLiveData.postValue(bannerList)
                //商品详情
                productLiveData.value = data
                updateBottomButton()
                updateSecKillState()
            }
            setOnFailure { code, msg ->
                ToastUtils.show(msg)
                fail(code ?: "")
            }
        }
    }

    /**
     * Chooses the countdown from the seckill start time versus server time, e.g. start 1000 and
     * server 1500 counts red toward the end time, while server 500 counts orange toward the start
     * time.
     */
    private fun updateSecKillState() {
        val product = productLiveData.value ?: return
        // 是否正在秒杀
        val isSecKill = (product.secKillStartTimeStamp ?: 0L) < serverTime
        val countdown =
            if (isSecKill) product.secKillEndTimeStamp else product.secKillStartTimeStamp

        // The isSecKill field copies the product flag, not the local started comparison above.
        val state = SecKillTimeState(
            isSecKill = product.isSecKill ?: false,
            bgColor = if (isSecKill) SecKillTimeView.BgColor.RED else SecKillTimeView.BgColor.ORANGE,
            timeTitle = if (isSecKill) "活动结束倒计时" else "距活动开始还有",
            startTime = serverTime,
            endTime = countdown ?: 0L,
            isShowPrice = !isSecKill && product.status != ProductStatus.OFF.type,
            price = product.secKillPrice ?: 0.0
        )
        secKillLiveData.postValue(state)
    }


    /**
     * Width stays 0, except in the pre-sell selling branch where it is set to a converted 176.
     */
    private fun updateBottomButton() {
        val product = productLiveData.value ?: return
        var width = 0
        var enable = true
        val text: String
        var isShowShopCar: Boolean
        when {
            // 处于秒杀
            product.isSecKill == true -> {
                isShowShopCar = true
                when {
                    // 剩余库存 > 0
                    product.totalStocks > 0 -> {
                        // During seckill with stock, an off-shelf product is enabled only once the
                        // seckill has started by server time.
                        enable = if (product.status == ProductStatus.OFF.type) {
                            (product.secKillStartTimeStamp ?: 0L) < serverTime
                        } else {
                            true
                        }
                        text = "立即购买"
                    }
                    // 剩余库存 <= 0
                    else -> {
                        enable = false
                        text = "已售罄"
                    }
                }
            }
            // 非秒杀状态 & 在售状态
            product.isSell -> {
                isShowShopCar = true
                when {
                    // 无预售
                    product.preSellStatus != SwitchState.OPEN.status -> {
                        // Without pre-sell, only stock decides the button: sold out when at most
                        // 0, otherwise buy.
                        when {
                            // 剩余库存 <= 0
                            product.totalStocks <= 0 -> {
                                enable = false
                                text = "已售罄"
                            }
                            // 剩余库存 > 0
                            else -> {
                                enable = true
                                text = "立即购买"
                            }
                        }
                    }
                    // 预售中
                    else -> {
                        enable = true
                        // Pre-sell hides the cart and starts enabled; the cases below can disable
                        // it.
                        isShowShopCar = false
                        width = convertDimension(176)
                        when {
                            // 过尾款期
                            DateUtils.millisBetween(
                                serverTime,
                                product.balanceBeginTime?.parseTime(DateUtils.yMdHms) ?: 0L
                            ) <= 0 -> {
                                enable = false
                                text = "已结束"
                            }
                            // 剩余库存 <= 0
                            product.totalStocks <= 0 -> {
                                enable = false
                                text = "已售罄"
                            }
                            // 剩余库存 > 0
                            else -> {
                                // Deposit pre-sell puts the deposit amount in the text; any other
                                // pre-sell type shows plain buy.
                                text = when (product.preSellType) {
                                    // 定金预售
                                    PayType.FRONT_MONEY.type -> "定金￥${product.deposit} 支付定金"
                                    else -> "立即购买"
                                }
                            }
                        }
                    }
                }

            }
            // 非秒杀状态 & 未开售
            else -> {
                // Not selling: the button is always disabled and shows the sell date as MM/dd,
                // while the cart shows only when pre-sell is not open.
                isShowShopCar = true
                //开启预售但是可能未到预售时间，不展示购物车
                if (product.preSellStatus == SwitchState.OPEN.status) {
                    isShowShopCar = false
                }
                enable = false

                text = "${product.sellTime?.reformatTime("yyyy-MM-dd HH:mm:ss", "MM/dd")}开售"

            }
        }
        buttonLiveData.postValue(
            BottomButtonState(
                isEnable = enable,
                text = text,
                isShowShopCar = isShowShopCar,
                width = width
            )
        )
    }

    /**
     * Bottom button state built only by updateBottomButton.
     */
    data class BottomButtonState(
        val isEnable: Boolean,//是否可点击
        val text: String,//显示文字
        val isShowShopCar: Boolean,//是否展示购物车
        val width: Int//按钮宽度
    )
    /**
     * Countdown state built only by updateSecKillState; endTime holds the chosen target, either
     * the end or the start timestamp.
     */
    data class SecKillTimeState(
        val isSecKill: Boolean,// 是否秒杀
        val bgColor: SecKillTimeView.BgColor,// 背景色
        val timeTitle: String,// 标题
        val startTime: Long,// 开始时间
        val endTime: Long,// 结束时间
        val isShowPrice: Boolean,// 是否展示价格
        val price: Double// 价格
    )

}
