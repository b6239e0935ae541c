/*
 * Fetches the current escort state and a user summary through a lazily built EscortApi2, then
 * posts each success result into LiveData. loadNowInfo sets showPop and carriageType before
 * posting carriageProcess, so observers of carriageProcessLive see both fields already updated.
 */
package com.sx.mdescort.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.bean.EscortNowInfo
import com.sx.mdescort.bean.UserSimpleInfo
import escort.EscortEvent

class EscortHomeViewModel : BaseViewModel() {

    private val apiService: EscortApi2 by lazy {
        EscortApi2()
    }

    private fun getApi():EscortApi2{
        return apiService
    }
    val carriageProcessLive: MutableLiveData<EscortNowInfo.CarriageProcess> by lazy { MutableLiveData<EscortNowInfo.CarriageProcess>() }

    val userInfoLive : MutableLiveData<UserSimpleInfo> by lazy { MutableLiveData<UserSimpleInfo>() }

    var showPop:Boolean = false

    var carriageType: EscortEvent? = null
    fun loadNowInfo() {
        launchRequest({
            getApi().getEscortNow()
        }) { setOnSuccess {
            // A null response or null showPop resets this to false.
            showPop = it?.showPop ?: false
            // Picks the EscortEvent whose mValue equals the process type; a null response or no
            // match leaves carriageType null.
            carriageType = EscortEvent.values().find { event -> event.mValue == it?.carriageProcess?.type }
            carriageProcessLive.value = it?.carriageProcess
        } }
    }

    fun loadUserInfo() {
        launchRequest({
            getApi().getUserSimpleInfo()
        }) { setOnSuccess {
            userInfoLive.value = it
        } }
    }
}
