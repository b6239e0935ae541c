/*
 * Fetches one page of products, 20 at a time, and publishes the result through LiveData, choosing
 * the request from listType. A caller sets listType, page and any bundle arguments, then calls
 * load(). Each success callback sets hasNext and posts that page's records, which replace the
 * previous value rather than adding to it. The total count is posted only for page 1.
 */
package com.sx.shop.mvvm.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.shop.type.EntryPoint
import app.shop.type.PromotionType
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.ProductBean
import com.sx.core.utils.Logger
import com.sx.shop.api.ShopApiService

class ProductListViewModel : BaseViewModel() {
    private val shopApi by lazy { ShopApiService() }
    val records by lazy { MutableLiveData<List<ProductBean>>() }
    val total = MutableLiveData<Int>()

    /**
     * The caller advances this between load() calls. A value of 1 is the only case that also posts
     * total.
     */
    var page = 1
    var hasNext = false

    private var bundleArgs: Bundle? = null

    /**
     * The stored entries are merged into the request parameters by loadCoupon and loadProducts,
     * but loadCollect ignores them.
     */
    fun setBundleArgs(args: Bundle?) {
        bundleArgs = args
    }
    private fun getApi(): ShopApiService = shopApi
    var listType: EntryPoint = EntryPoint.SHOP_HOME

    fun load() {
        // SHOP_HOME and SEARCH share loadProducts. Any other entry point sends no request and
        // leaves the LiveData untouched.
        when (listType) {
            EntryPoint.SHOP_HOME -> {
                loadProducts()
            }
            EntryPoint.COLLECT -> {
                loadCollect()
            }
            EntryPoint.COUPON -> {
                loadCoupon()
            }
            EntryPoint.SEARCH -> {
                loadProducts()
            }
            else -> { }
        }
    }

    private fun loadCollect() {
        val params = linkedMapOf<String, Any>(
            "current" to page,
            "size" to 20
        )
        launchRequest({ getApi().getFilteredProducts(params) }) {
            setOnSuccess {
                // A null response yields false, so paging stops.
                hasNext = it?.hasNextPage() ?: false
                // every item in this list is a collected one
                it?.records?.forEach { pro ->
                    pro.isCollect = true
                    // Each record is marked as collected before posting, so observers see the flag
                    // set on every item.
                    pro.viewType = PromotionType.COLLECT
                }
                records.postValue(it?.records)
                if (page == 1) total.postValue(it?.total ?: 0)
            }
        }
    }

    private fun loadCoupon() {
        val params = linkedMapOf<String, Any>(
            "current" to page,
            "size" to 20,
        )
        // Bundle entries are applied after the defaults, so a bundle key named "size" or "current"
        // overrides 20 or page. Null values are skipped.
        bundleArgs?.let { args ->
            args.keySet().forEach { key ->
                args.get(key)?.let { value ->
                    params[key] = value
                }
            }
        }
        // Unlike the other two loaders, the parameters are serialised into a JSON body instead of
        // being passed as a map.
        launchRequest({ getApi().searchProducts(getApi().toJsonBody(params)) }) {
            setOnSuccess {
                hasNext = it?.hasNextPage() ?: false
                records.postValue(it?.records)
                if (page == 1) total.postValue(it?.total ?: 0)
            }
        }
    }
    private fun loadProducts() {
        val params = linkedMapOf<String, Any>(
            "current" to page,
            "size" to 20
        )
        bundleArgs?.let { args ->
            args.keySet().forEach { key ->
                args.get(key)?.let { value ->
                    params[key] = value
                }
            }
        }
        Logger.log("TAG","map="+params)
        launchRequest({ getApi().getProductPageByParams(params) }) {
            setOnSuccess {
                hasNext = it?.hasNextPage() ?: false
                records.postValue(it?.records)
                if (page == 1) total.postValue(it?.total ?: 0)
            }
        }
    }

}
