/*
 * Requests the purchase page and the first product page together, then reports through a callback
 * whether both came back empty. A non-empty result stores the page data, server timestamp and
 * seckill style, so timestamp and secKillStyle stay 0 and null until then. Category loading is a
 * separate request that feeds its own LiveData.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sx.bridge.base.BaseViewModel
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.PurchasePageData
import com.sx.shop.bean.SecKillStyle
import com.sx.shop.mvvm.ui.dialog.sku.bean.ProductCategoryBean
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ShopViewModel : BaseViewModel() {
    val purchasePageLiveData by lazy { MutableLiveData<PurchasePageData>() }
    val categoryLiveData by lazy { MutableLiveData<List<ProductCategoryBean>>() }
    private val apiService by lazy { ShopApiService() }

    var timestamp: Long = 0 //时间戳
    var secKillStyle: SecKillStyle? = null //秒杀样式
    fun checkCanPurchase(success: (canPurchase: Boolean) -> Unit) {
        viewModelScope.launch {
            // Each inner flow emits once, so this block runs once, after both requests return. The
            // callback gets true only when the page has no products, no seckill data, and the
            // first 20 records are empty.
            combineTransform(
                flow { emit(apiService.getPurchasePage()) },
                flow { emit(apiService.getProductPageByParams(mapOf("current" to 1, "size" to 20))) }
            ) { resp1, resp2 ->
                if (resp1.data?.productDtoIPage.isNullOrEmpty()
                    && resp1.data?.seckillOptimizeVo == null
                    && resp2.data?.records.isNullOrEmpty()
                ) {
                    emit(true)
                } else {
                    // A missing server timestamp is stored as 0.
                    timestamp = resp1.timestamp ?: 0
                    secKillStyle = resp1.data?.seckillOptimizeVo?.seckillOptimizeParam
                    purchasePageLiveData.postValue(resp1.data)
                    emit(false)
                }
            }.collect {
                success.invoke(it)
            }
        }
    }

    fun loadProductCategories() {
        launchRequest({
            apiService.getProductCategories()
        }) {
            setOnSuccess {
                // Categories reach categoryLiveData only through the success handler.
                categoryLiveData.value = it
            }
        }
    }

}
