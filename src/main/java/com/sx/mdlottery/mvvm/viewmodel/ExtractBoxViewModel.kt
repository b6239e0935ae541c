/*
 * Runs a box-draw flow through ExtractApi2 calls made via launchRequest, publishing results to
 * three LiveData fields. payExtract sends the chosen openType and posts the pay response.
 * fetchResult then reads the draw result and, on payState 2, posts the reward, sets extractDone
 * and reloads the box details through loadBoxInit. In loadBoxInit and payExtract, one known
 * failure code goes to a caller callback and any other failure is shown as a toast.
 */
package com.sx.mdlottery.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.ErrorCode
import com.sx.bridge.base.BaseViewModel
import com.sx.mdlottery.api.ExtractApi2
import com.sx.mdlottery.bean.ExtractBoxInitBean
import com.sx.mdlottery.bean.ExtractPayBean
import com.sx.mdlottery.bean.ExtractReward
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toast.ToastUtils

class ExtractBoxViewModel : BaseViewModel() {
    /**
     * Created on first use; every request here reuses this one instance.
     */
    private val api: ExtractApi2 by lazy {
        ExtractApi2()
    }

    /**
     * 开宝箱结果
     */
    val reward: MutableLiveData<ExtractReward> by lazy {
        MutableLiveData()
    }

    /**
     * 抽盒子详情
     */
    val boxInit: MutableLiveData<ExtractBoxInitBean> by lazy {
        MutableLiveData()
    }

    /**
     * 开宝箱
     */
    val payResult: MutableLiveData<ExtractPayBean> by lazy {
        MutableLiveData()
    }

    //是否已拿到抽取结果
    var extractDone =false

    /**
     * Polling happens only when isByPayed is true; with false, a payState 1 result is dropped. For
     * example, answers 1, 1, 2 make three requests about one second apart and then post the
     * reward. A null or other payState ends the cycle without any update.
     */
    fun fetchResult(isByPayed: Boolean = false) {
        launchRequest(
            requestBlock = {
                api.getExtractResult()
            },
            listenerBuilder = {
                onSuccess = {
                    if (it?.payState == 1) {
                        if (isByPayed) {
                            // 支付未完成时每秒轮询一次
                            viewModelScope.launch {
                                delay(1000)
                                fetchResult(true)
                            }
                        }
                    } else if (it?.payState == 2) {
                        reward.value = it.winningRecordProd
                        extractDone=true //手动触发刷新
                        // The empty callback means a no-extract failure on this reload is silently
                        // ignored.
                        loadBoxInit {}
                    }
                }

            })
    }

    /**
     * @param NoneExtract 没有可抽取内容时的回调
     */
    fun loadBoxInit(NoneExtract: () -> Unit) {
        launchRequest(
            requestBlock = {
                api.getBoxInit()
            }, listenerBuilder = {
                onSuccess = {
                    boxInit.value = it
                }
                setOnFailure { code, msg ->
                    if (ErrorCode.NONE_EXTRACT.code == code) {
                        NoneExtract()
                    } else {
                        ToastUtils.show(msg)
                    }
                }
            }
        )
    }

    /**
     * 抽盲盒 开宝箱
     * @param openType  开盒类型
     */
    fun payExtract(openType: Int, ybNotEnough: () -> Unit) {
        // Serialized by api.toJsonBody as the request body, with openType as its only key.
        val param = mutableMapOf<String, Any>()
        param["openType"] = openType
        launchRequest(
            requestBlock = {
                api.pay(api.toJsonBody(param))
            },
            listenerBuilder = {
                onSuccess = { payResult.value = it }
                setOnFailure { code, message ->
                    if (ErrorCode.YB_NOT_ENOUGH.code == code) {
                        ybNotEnough()
                    } else {
                        ToastUtils.show(message)
                    }
                }
            }
        )
    }

}
