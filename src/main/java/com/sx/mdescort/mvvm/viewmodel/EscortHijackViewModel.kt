/*
 * Fetches escort data through EscortApi2 and publishes the results in LiveData for observers. Each
 * method calls launchRequest with a request lambda and a listener builder. Successful replies
 * write to materialCount, doingCarriage or attackResult, and some failures are passed to a
 * callback the caller supplies. doingCarriage is shared state: loadCarriageDetail reads its id and
 * merges the reply into it, and attack copies its initHp, so a carriage loader should run first.
 */
package com.sx.mdescort.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.bean.AttackResult
import com.sx.mdescort.bean.UserDoingCarriageBean
import escort.EscortCartType

class EscortHijackViewModel : BaseViewModel() {
    private val apiService by lazy { EscortApi2() }
    val materialCount by lazy { MutableLiveData<Int>() }
    val doingCarriage by lazy { MutableLiveData<UserDoingCarriageBean>() }
    val attackResult by lazy { MutableLiveData<AttackResult>() }

    var priority: EscortCartType = EscortCartType.LOW

    /**
     * No failure listener is set, and a null reply posts a null count.
     */
    fun loadMaterials() {
        launchRequest(
            request = { apiService.getMaterialInfo() },
            listenerBuilder = { setOnSuccess { materialCount.value = it?.count } }
        )
    }

    fun loadDoingCarriage(failed: (code: String?, msg: String?) -> Unit) {
        launchRequest(
            request = { apiService.getCurrentCarriage() },
            listenerBuilder = {
                setOnSuccess { doingCarriage.value = it }
                setOnFailure { code, msg -> failed(code, msg) }
            }
        )
    }

    fun loadCarriageDetail() {
        launchRequest(
            request = { apiService.getCarriageDetail(doingCarriage.value?.carriageDetail?.id?:0L) },
            listenerBuilder = {
                setOnSuccess {
                    // Only carriageDetail is replaced on the existing bean, which is reassigned to
                    // notify observers; a null doingCarriage stays null.
                    doingCarriage.value = doingCarriage.value?.apply {
                        this.carriageDetail = it?.carriageDetail
                    }
                }
            }
        )
    }

    /**
     * Overwrites doingCarriage exactly as loadDoingCarriage does, but for the carriage fetched by
     * this id.
     */
    fun loadUserDoingCarriage(id: Long, failed: (code: String?, msg: String?) -> Unit) {
        launchRequest(
            request = { apiService.getCarriageOfUser(id) },
            listenerBuilder = {
                setOnSuccess { doingCarriage.value = it }
                setOnFailure { code, msg -> failed(code, msg) }
            }
        )
    }

    fun attack(id: Long, failed: (code: String?, msg: String?) -> Unit) {
        // Sent as a JSON body such as {"id": 5}.
        val params = mutableMapOf<String, Any>(
            "id" to id
        )
        launchRequest(
            request = { apiService.attackCar(apiService.toJsonBody(params)) },
            listenerBuilder = {
                // The result carries the carriage's initial HP taken from the current carriage
                setOnSuccess { it?.initHp = doingCarriage.value?.carriageDetail?.initHp;attackResult.value = it }
                setOnFailure { code, msg -> failed(code, msg) }
            }
        )

    }
}
