/*
 * Loads a list of distribution goods for one product-list source and publishes it through
 * goodsLiveData. Callers set goodsType and the paging or search fields, then call loadGoods, which
 * picks one of three private loaders. Each loader runs its request through launchRequest and posts
 * the result on success.
 */
package com.sx.distribution.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.distribution.SortType
import app.shop.type.ProductListSource
import com.sx.bridge.base.BaseViewModel
import com.sx.distribution.api.DistributionApi2
import com.sx.distribution.bean.DistributionGoodsBean

class GoodsViewModel : BaseViewModel() {
    val goodsLiveData by lazy { MutableLiveData<List<DistributionGoodsBean>>() }
    private val api by lazy { DistributionApi2() }
    var goodsType: ProductListSource = ProductListSource.ALL
    /**
     * Sent to the API unchanged and never advanced here, so the caller must change it before
     * loading another page.
     */
    var pageIndex: Int = 1
    var keyword: String? = null
    var sortType: SortType? = null
    var hasNextPage: Boolean = false

    /**
     * 加载搜索的商品
     */
    private fun loadSearchedGoods() {
        launchRequest(
            request = {
                api.searchGoodsPage(pageIndex, keyword = keyword, sort = sortType)
            }
        ) {
            setOnSuccess {
                // A null response counts as having no further page.
                hasNextPage = it?.hasNextPage() ?: false
                goodsLiveData.postValue(it?.records)
            }
        }
    }

    /**
     * 加载收藏的商品
     */
    private fun loadCollectedGoods() {
        launchRequest(
            request = {
                api.getGoodsPage(pageIndex)
            }
        ) {
            setOnSuccess {
                hasNextPage = it?.hasNextPage() ?: false
                goodsLiveData.postValue(it?.records)
            }
        }
    }

    /**
     * 加载热销、佣金排行的商品
     */
    private fun loadRankedGoods(sort: SortType) {
        launchRequest(
            request = {
                api.getSortedGoods(sort)
            }
        ) {
            setOnSuccess {
                // Ranked lists take no page index, so hasNextPage is not updated here.
                goodsLiveData.postValue(it)
            }
        }
    }

    fun loadGoods() {
        when (goodsType) {
            // ALL and SEARCH send the same request, and keyword and sortType may be null.
            ProductListSource.ALL, ProductListSource.SEARCH -> {
                loadSearchedGoods()
            }

            ProductListSource.HOT_RANKING -> {
                loadRankedGoods(SortType.SOLD_NUM)
            }

            ProductListSource.COMMISSION_RANKING -> {
                loadRankedGoods(SortType.COMMISSION_RATIO)
            }

            ProductListSource.COLLECTION -> {
                loadCollectedGoods()
            }

            else -> {
            }
        }
    }
}
