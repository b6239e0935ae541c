package com.sx.mine.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.BasePageBean
import com.sx.bridge.bean.CollectRecord
import com.sx.mine.api.MineApi2

/**
 * 功能描述: 被收藏卡片展示界面
 */
class CollectCardViewModel : BaseViewModel() {
    private val api: MineApi2 by lazy { MineApi2() }
    var records = MutableLiveData<List<CollectRecord>>() // 当前页的数据
        private set
    var page = 1
    var pageSize = 10
    var hasNextPage = false

    fun loadRecords() {
        launchRequest<BasePageBean<CollectRecord>>({ api.getCollectRecords(page, pageSize) }) {
            setOnSuccess {
                // A null response sets hasNextPage to false and posts an empty list rather than
                // leaving the previous page shown.
                hasNextPage = it?.hasNextPage() ?: false
                records.value = it?.records ?: mutableListOf()
            }
        }
    }
}
