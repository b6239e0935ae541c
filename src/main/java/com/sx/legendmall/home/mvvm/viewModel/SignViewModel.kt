/*
 * Backs the sign-in and task screen: each method sends one HomeApi request through the inherited
 * request helper, and success results go either to LiveData (sign days, task panel) or to a
 * caller's callback (rule text, reward, score).
 */
package com.sx.legendmall.home.mvvm.viewModel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.legendmall.home.api.HomeApi
import com.sx.legendmall.home.bean.ReceiveRewardBean
import com.sx.legendmall.home.bean.Score
import com.sx.legendmall.home.bean.TaskPanelBean

class SignViewModel: BaseViewModel() {
    private val repo by lazy {
        HomeApi()
    }

    val dateList by lazy { MutableLiveData<ArrayList<String>>() }

    private var date: String? = null

    /**
     * With no argument it reuses the date from the previous call; if none was ever given, nothing
     * is requested.
     */
    fun loadSignDays(date: String? = this.date) {
        val _date = date
        if (_date != null) {
            this.date = _date
            request({ repo.getMonthRecords(_date) }) {
                setOnSuccess {
                    dateList.postValue(it)
                }
            }
        }
    }


    fun fetchRule(success: (String) -> Unit) {
        request({ repo.getRules() }) {
            setOnSuccess {
                // A null response or a null paramValue reaches the callback as an empty string.
                success(it?.paramValue ?: "")
            }
        }
    }

    val taskPanelLiveData by lazy { MutableLiveData<TaskPanelBean>() }

    fun loadTaskPanel() {
        request({ repo.getTaskPanel() }) {
            setOnSuccess {
                taskPanelLiveData.postValue(it)
            }
        }
    }

    fun receiveReward(taskId: String, success: (ReceiveRewardBean?) -> Unit) {
        val params = mutableMapOf<String, Any>("id" to taskId)
        // The task id travels as the "id" field of a JSON body built by toJsonBody.
        request({ repo.receiveReward(repo.toJsonBody(params)) }) {
            setOnSuccess { success(it) }
        }
    }

    fun fetchScore(onSuccess: (Score) -> Unit) {
        request({ repo.getScore() }) {
            // A null score skips the callback entirely.
            setOnSuccess { score -> if (score != null) onSuccess(score) }
        }
    }
}
