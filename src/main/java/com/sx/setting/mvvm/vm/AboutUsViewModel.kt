/*
 * Loads the about-us content through SettingApi and sets it on aboutUsLiveData. That LiveData
 * holds no value until fetchAboutUs is called and succeeds.
 */
package com.sx.setting.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.sx.core.base.SxBaseViewModel
import com.sx.setting.api.SettingApi
import com.sx.setting.api.bean.AboutUsBean

class AboutUsViewModel : SxBaseViewModel() {

    private val apiService by lazy { SettingApi() }
    val aboutUsLiveData by lazy { MutableLiveData<AboutUsBean>() }

    fun fetchAboutUs() {
        request({ apiService.getAboutUs() }) {
            setOnSuccess {
                aboutUsLiveData.value = it
            }
        }
    }
}
