/*
 * Loads banners, a goods list and user info through DistributionApi2 and publishes each into its
 * own lazily created LiveData for observers. Each load method passes its API call to the base
 * request helper and posts the result on success. The three loads share no state, so they can be
 * called in any order.
 */
package com.sx.distribution.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.BannerBean
import com.sx.distribution.api.DistributionApi2
import com.sx.distribution.bean.DistributionGoodsBean
import com.sx.distribution.bean.UserInfoBean

class DistributionCenterViewModel : BaseViewModel() {

    private val api by lazy { DistributionApi2() }

    val userInfoLiveData by lazy { MutableLiveData<UserInfoBean>() }

    val goodsLiveData by lazy { MutableLiveData<List<DistributionGoodsBean>>() }

    val bannerLiveData by lazy { MutableLiveData<List<BannerBean>>() }


    fun loadBanners() {
        request({ api.getBanners(3)}) {
            setOnSuccess {
                // postValue hands the value to the main thread, so several posts made before it
                // runs deliver only the latest list.
                bannerLiveData.postValue(it)
            }
        }
    }

    fun loadGoods() {
        request({ api.getGoodsList() }) {
            setOnSuccess {
                goodsLiveData.postValue(it)
            }
        }
    }

    fun loadUserInfo() {
        request({ api.getUserInfo() }) {
            setOnSuccess {
                userInfoLiveData.postValue(it)
            }
        }
    }

}
