/*
 * Holds paging and selection state for a browse-history list. loadRecords fetches the page named
 * by page and pageSize, publishes its records and sets hasNextPage from the returned page count.
 * deleteRecords gathers the ids of the entries in selected into one int array under the key
 * prodBrowseLogIds and passes it to submitDelete, which posts it and runs the callback only on
 * success.
 */
package com.sx.mine.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.core.utils.Logger
import com.sx.mine.api.MineApi2
import com.sx.mine.bean.BrowseRecord
import com.sx.mine.bean.BrowseRecordBean

/**
 * 功能描述: 浏览记录界面
 */
class BrowseRecordViewModel : BaseViewModel() {
    private val api: MineApi2 by lazy { MineApi2() }
    var records: MutableLiveData<List<BrowseRecord>> = MutableLiveData() // 当前页的数据
        private set
    var page = 1
    val pageSize = 10
    var loading = false
    var hasNextPage = false
    var selected = mutableListOf<BrowseRecord>()
        private set

    fun submitDelete(map: Map<String, IntArray>, success: () -> Unit) {
        launchRequest<Any>({ api.postIntArrayParams(map) }) {
            setOnSuccess { success() }
        }
    }

    fun deleteRecords(success: () -> Unit) {
        val list = mutableListOf<Int>()
        selected.forEach {
            list.add(it.prodBrowseLogId)
        }

        val map = mutableMapOf<String, IntArray>()
        map["prodBrowseLogIds"] = list.toIntArray()
        submitDelete(map) { success() }
    }

    fun loadRecords() {
        launchRequest<BrowseRecordBean>({ api.getBrowseRecords(page, pageSize) }) {
            setOnSuccess {
                it?.let { request ->
                    hasNextPage = page < request.pages
                    records.value = request.records
                    Logger.b("dddd","initdata${request.size}")
                }
            }
        }
    }
}
