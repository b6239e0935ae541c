/*
 * Holds the profile screen's data. Three independent requests go through the base request helper,
 * and each publishes its success result to its own LiveData; only the success branch is handled
 * here.
 */
package com.sx.mine.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.BannerBean
import com.sx.mine.api.MineApi2
import com.sx.mine.bean.MineInfo
import com.sx.mine.bean.MineUserInfo

class MineViewModel : BaseViewModel() {

    private val apiService by lazy { MineApi2() }
    val userInfo = MutableLiveData<MineUserInfo>()

    val infoLiveData = MutableLiveData<MineInfo>()

    val bannerLiveData: MutableLiveData<List<BannerBean>> by lazy { MutableLiveData() }

    fun requestBanners() {
        request({ apiService.getBanners(5) }) {
            onSuccess {
                // postValue is safe off the main thread, while the assignments to value below must
                // run on the main thread.
                bannerLiveData.postValue(it)
            }
        }
    }

    fun requestInfo() {
        request({ apiService.getMineInfo() }) {
            onSuccess {
                infoLiveData.value = it
            }
        }
    }

    fun requestUserInfo(){
        request({ apiService.getMineUserInfo() }) {
            onSuccess {
                userInfo.value =it
            }
        }
    }

}
