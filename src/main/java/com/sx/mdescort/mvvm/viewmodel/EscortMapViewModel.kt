/*
 * Loads the in-progress carriage and its magic shield state through EscortApi2, posting each
 * result into LiveData. loadMagicShield reads the carriage id from carriageLive, so loadCarriage
 * should succeed first. Shield request failures go to the caller's callback as code and message.
 */
package com.sx.mdescort.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.bean.MagicShieldStateInfo
import com.sx.mdescort.bean.UserDoingCarriageBean
import escort.EscortCartType

class EscortMapViewModel : BaseViewModel() {

    private val apiService: EscortApi2 by lazy {
        EscortApi2()
    }

    private fun getApi():EscortApi2{
        return apiService
    }
    val carriageLive : MutableLiveData<UserDoingCarriageBean> by lazy { MutableLiveData<UserDoingCarriageBean>() }

    val magicShieldLive : MutableLiveData<MagicShieldStateInfo> by lazy { MutableLiveData<MagicShieldStateInfo>() }

    /**
     * Defaults to LOW; nothing in this class changes it.
     */
    var priority: EscortCartType = EscortCartType.LOW


    fun loadCarriage(){
        launchRequest({
            getApi().getDoingCarriage()
        }){
            setOnSuccess {
                carriageLive.value = it
            }
        }
    }

    fun loadMagicShield(failed: (String?, String?) -> Unit){
        launchRequest({
            // Falls back to id 0 when the carriage, its detail or its id is missing, for example
            // before loadCarriage has delivered.
            getApi().getMagicShieldState(carriageLive.value?.carriageDetail?.id?:0)
        }){
            setOnSuccess {
                magicShieldLive.value = it
            }
            setOnFailure {code,msg-> failed(code, msg) }
        }
    }
}
