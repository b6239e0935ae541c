/*
 * Fetches the address list through SettingApi when fetchAddressList is called and sets it on
 * addressListLiveData. That LiveData holds no value until a request succeeds.
 */
package com.sx.setting.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.sx.core.base.SxBaseViewModel
import com.sx.core.bean.AddressBean
import com.sx.setting.api.SettingApi

class AddressViewModel : SxBaseViewModel() {

    private val apiService by lazy { SettingApi() }
    val addressListLiveData by lazy { MutableLiveData<List<AddressBean>>() }

    fun fetchAddressList() {
        request({ apiService.getAddressList() }) {
            setOnSuccess {
                addressListLiveData.value = it
            }
        }
    }
}
