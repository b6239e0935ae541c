/*
 * Holds home-screen state. Each load method runs an api call through the base request helper and
 * posts the result to its LiveData. loadHomeData also keeps the timestamp returned with the
 * response.
 */
package com.sx.legendmall.home.mvvm.viewModel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.BannerBean
import com.sx.legendmall.home.api.HomeApi
import com.sx.legendmall.home.bean.HomeDataBean

class HomeViewModel : BaseViewModel() {
    private val api by lazy { HomeApi() }

    val banners: MutableLiveData<List<BannerBean>> by lazy { MutableLiveData() }
    val homeData: MutableLiveData<HomeDataBean> by lazy { MutableLiveData() }

    //时间戳
    var timestamp: Long =0
    fun loadBanners() {
        request({ api.getBanners() }) {
            onSuccess { list -> banners.postValue(list) }
        }
    }

    fun loadHomeData() {
        request({ api.getHomeData() }) {
            // A null timestamp from the response is stored as 0.
            onSuccess { list, timestamp->
                this@HomeViewModel.timestamp = timestamp ?: 0
                // 处理数据
                homeData.postValue(list)
            }
        }
    }
}
