/*
 * Loads one goods item's detail and promotion data and exposes them as LiveData. Callers set
 * goodsId, and pageSize if needed, before calling fetchGoodsDetail or fetchPromote. Each fetch
 * goes through launchRequest and posts on success; the detail result feeds both the banner list
 * and the goods bean.
 */
package com.sx.distribution.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.BannerBean
import com.sx.distribution.api.DistributionApi2
import com.sx.distribution.bean.DistributionGoodsBean
import com.sx.distribution.bean.ProPromoteDataBean
import toast.ToastUtils

class GoodsDetailViewModel : BaseViewModel() {
    /**
     * Both fetch calls read this value, so it must be set first.
     */
    var goodsId = ""
    var pageSize = 3

    private val bannersLiveData by lazy { MutableLiveData<List<BannerBean>>() }
    fun getBanners() = bannersLiveData

    private val goodsLiveData by lazy { MutableLiveData<DistributionGoodsBean>() }
    fun getGoods() = goodsLiveData

    private val promoteLiveData by lazy { MutableLiveData<ProPromoteDataBean>() }
    fun getPromote() = promoteLiveData

    fun fetchGoodsDetail(fail:(String)->Unit) {
        launchRequest({ api.getGoodsDetail(goodsId) }) {
            onSuccess {
                // A new list is posted even when the response or its banners are null, so
                // observers then get an empty list.
                getBanners().postValue(ArrayList<BannerBean>().apply {
                    it?.getBanner()?.forEach { str ->
                        add(BannerBean( str))
                    }
                })
                getGoods().postValue(it)
            }
            onFailure { code, msg ->
                // the message is shown, the first value goes to the caller
                ToastUtils.show(msg)
                // A null code reaches the callback as an empty string.
                fail(code ?: "")
            }
        }
    }

    fun fetchPromote() {
        launchRequest({ api.getProPromoteData(goodsId, pageSize) }) {
           onSuccess {
               // Only success posts here, so promoteLiveData otherwise keeps its previous value.
               getPromote().postValue(it)
           }
        }
    }

    private val api by lazy { DistributionApi2() }
}
