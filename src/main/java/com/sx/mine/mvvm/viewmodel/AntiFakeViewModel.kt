/*
 * Checks a security code through MineApi2 and publishes the returned result to the observable
 * result LiveData.
 */
package com.sx.mine.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.mine.api.MineApi2
import com.sx.mine.bean.AntiFakeResult

class AntiFakeViewModel : BaseViewModel(){
    private val apiClient by lazy { MineApi2() }
    val result = MutableLiveData<AntiFakeResult>()
    fun verify(code:String){
        request({
            apiClient.checkSecurityCode(code)
        }) {
            // Only success writes result; other outcomes leave its value unchanged here.
            setOnSuccess {
                result.value = it
            }
        }
    }
}
