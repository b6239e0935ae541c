/*
 * Loads winning records of the given type in pages of 10 and publishes the records and order
 * counts through separate LiveData. Receipt confirmation and record deletion report success only
 * through a callback the caller passes in. The caller sets pageNo before each load, because this
 * class never advances it.
 */
package com.sx.mine.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.mine.api.MineApi2
import com.sx.mine.bean.RewardBean

/**
 * 中奖记录 viewModel
 */
class RewardViewModel : BaseViewModel() {

    private val api: MineApi2 by lazy { MineApi2() }

    val rewardRecords: MutableLiveData<List<RewardBean.ListData>> by lazy { MutableLiveData() }
    val orderCount: MutableLiveData<RewardBean.OrderCount> by lazy { MutableLiveData() }

    var pageNo = 1
    var hasMoreRecords = false

    fun loadRewards(type: Int) {
        launchRequest({ api.getWinningRecords(type, pageNo, 10) }) {
            setOnSuccess {
                // Comparing with true makes a missing response or missing page object give false
                // instead of null.
                hasMoreRecords = it?.winningRecordDto?.hasNextPage() == true
                rewardRecords.value = it?.winningRecordDto?.records
                orderCount.value = it?.orderCount
            }
        }
    }

    fun submitOrder(orderNumber: String, success: () -> Unit){
        launchRequest({api.confirmReceipt(orderNumber)}){
            setOnSuccess {
                success.invoke()
            }
        }
    }

    fun deleteRecord(id: String?, success: () -> Unit){
        launchRequest({api.requestById(id)}){
            setOnSuccess {
                success.invoke()
            }
        }
    }
}
