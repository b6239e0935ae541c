/*
 * Fetches one page of coin-extraction winning records and posts the list to recordsLiveData.
 * loadRecords never changes pageNum, so the caller must advance it, guided by hasNextPage.
 */
package com.sx.mdlottery.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.mdlottery.api.ExtractApi2
import com.sx.mdlottery.bean.ExtractByCoinWinningInfo

class ExtractByCoinRecordViewModel : BaseViewModel() {

    private val api by lazy { ExtractApi2() }

    val recordsLiveData by lazy { MutableLiveData<List<ExtractByCoinWinningInfo>>() }

    var pageNum = 1

    var hasNextPage = false

    fun loadRecords(recordType: Int?) {
        request({ api.getByCoinWinningPage(pageNum, 20, recordType) }) {
            this.setOnSuccess {
                // A null page result counts as having no further pages.
                hasNextPage = it?.hasNextPage() ?: false
                recordsLiveData.value = it?.records
            }
        }
    }
}
