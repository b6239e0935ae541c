/*
 * Wraps three ExtractApi2 calls. loadDetail posts the coin-extraction detail to detailLiveData and
 * stores the response timestamp in extractId. updateReminder reports its outcome through a Boolean
 * callback, and loadRule passes the rule text to a callback.
 */
package com.sx.mdlottery.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.error.ErrorCode
import com.sx.bridge.base.BaseViewModel
import com.sx.mdlottery.api.ExtractApi2
import com.sx.mdlottery.bean.ExtractByCoinBean
import toast.ToastUtils

class ExtractByCoinViewModel : BaseViewModel() {

    private val api by lazy { ExtractApi2() }

    val detailLiveData by lazy { MutableLiveData<ExtractByCoinBean>() }

    var extractId = 0L

    fun updateReminder(id: Long, reminder: Boolean?, actionSuccess: (Boolean) -> Unit) {
        request({ api.updateReminder(id, reminder) }) {
            this.setOnSuccess {
                actionSuccess.invoke(true)
            }
            this.setOnFailure { code, msg ->
                // 用户币不足时回调 false，其余错误直接提示
                if (code == ErrorCode.EXTRACT_BY_COIN_COIN_NOT.code) {
                    actionSuccess.invoke(false)
                } else {
                    ToastUtils.show(msg)
                }
            }
        }
    }

    fun loadDetail() {
        request({ api.getByCoin() }) {
            // extractId takes the response timestamp, or 0 when it is absent. A null body is
            // replaced by an empty ExtractByCoinBean, so observers never receive null.
            this.setOnSuccessTimestamp { t, timestamp ->
                extractId = timestamp ?: 0L
                detailLiveData.value = t ?: ExtractByCoinBean()
            }
        }
    }

    fun loadRule(ruleCallBack: (rule: String?) -> Unit) {
        request({ api.getRuleText() }) {
            // Only a successful response reaches ruleCallBack; this code does not invoke it on
            // failure.
            this.setOnSuccess { rule ->
                ruleCallBack.invoke(rule)
            }
        }
    }
}
