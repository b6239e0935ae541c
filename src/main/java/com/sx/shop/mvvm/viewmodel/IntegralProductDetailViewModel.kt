/*
 * Backs a points-product detail screen: loadProductDetail fetches the product for productId,
 * copies purchase limits onto its SKUs, flags an unnamed single SKU, preselects the first SKU and
 * posts the product to productLiveData. confirmOrder sends a one-item order preview for productId.
 * Set productId before calling either method.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.ProductBean
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.ConfirmOrderParam
import com.sx.shop.bean.OrderItem
import toast.ToastUtils

/**
 * 积分商品详情 ViewModel
 */
class IntegralProductDetailViewModel : BaseViewModel() {

    var productId: String = ""

    var skuNameEmpty = false

    val productLiveData: MutableLiveData<ProductBean> by lazy { MutableLiveData() }

    var selectedSkuId: Int = -1

    private val apiService: ShopApiService by lazy {
        ShopApiService()
    }

    /**
     *
     * 商品详情
     */
    fun loadProductDetail(fail: (error: String) -> Unit) {
        launchRequest(
            {
                apiService.getProductDetail(productId)
            }
        ) {
            onSuccess {
                // Each SKU takes the product-level limit status and count, with null becoming 0.
                it?.skuList?.forEach { sku ->
                    sku.purchaseLimitsStatus =
                        it.purchaseLimitsStatus ?: 0
                    sku.purchaseLimitsNum = it.purchaseLimitsNum ?: 0
                }
                // True only for exactly one SKU whose name is null or empty; a null product or
                // list gives false.
                skuNameEmpty = it?.skuList?.run {
                    size == 1 && (get(0).skuName.isNullOrEmpty())
                } ?: false
                if (it?.skuList?.isNotEmpty() == true) {
                    // A null skuId becomes -1, the initial no-selection value; an empty list keeps
                    // the earlier selection.
                    selectedSkuId = it.skuList!![0].skuId ?: -1
                }
                productLiveData.postValue(it)

            }
            onFailure { code, msg ->
                ToastUtils.show(msg)
                // A null code reaches the caller as an empty string, after the toast.
                fail(code ?: "")
            }
        }
    }

    /**
     * 确认订单
     */
    fun confirmOrder(
        buyCount: Int,
        shopId: String,
        skuId: Int,
        success:()->Unit
    ) {
        val confirmParam = ConfirmOrderParam().apply {
            addrId = "0"
            val item = OrderItem().apply {
                prodId = productId
                prodCount = buyCount
                this.shopId = shopId
                this.skuId = skuId
            }
            orderItem = item
        }
        launchRequest({
            apiService.previewOrder(confirmParam)
        }) {
            // Only success has a callback; a failed preview notifies nobody.
            onSuccess {
                success.invoke()
            }
        }
    }


}
