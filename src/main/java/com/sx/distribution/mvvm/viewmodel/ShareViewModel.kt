/*
 * Requests the share configuration for the current link from DistributionApi2 and publishes it on
 * shareConfigLive; set link before calling loadShareConfig, as the request reads it then.
 */
package com.sx.distribution.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.distribution.api.DistributionApi2
import com.sx.distribution.bean.ShareConfigBean

class ShareViewModel : BaseViewModel() {

    var link = ""

    val shareConfigLive: MutableLiveData<ShareConfigBean> by lazy {
        MutableLiveData()
    }

    private val api: DistributionApi2 by lazy {
        DistributionApi2()
    }

    fun loadShareConfig() {
        request(
            { api.getShareConfig(link) }) {
                setOnSuccess {
                    // Only successful results reach observers; no failure handler is set here, so
                    // a failed request leaves the last value unchanged.
                    shareConfigLive.postValue(it)
                }
            }
    }
}
