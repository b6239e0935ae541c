/*
 * Fetches one 20-item page of extract records, optionally filtered by status, and publishes it
 * through records along with hasNextPage.
 */
package com.sx.mdlottery.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.mdlottery.api.ExtractApi2
import com.sx.mdlottery.bean.ExtractRecordInfo

class ExtractRecordViewModel : BaseViewModel() {
    val records: MutableLiveData<MutableList<ExtractRecordInfo>?> by lazy { MutableLiveData() }

    private val api by lazy { ExtractApi2() }
    var pageNumber = 1
    var hasNextPage = false

    /**
     * Requests the page pageNumber holds, and nothing here advances it, so callers set it first.
     */
    fun loadRecords( status: Int?) {
        request({
            // page size is fixed at 20
            api.getRecordPage(pageNumber, 20, status)
        }) {
            // A null response publishes null and clears hasNextPage; otherwise the new list
            // replaces earlier records.
            onSuccess = {
                hasNextPage = it?.hasNextPage() == true
                records.value = it?.records?.toMutableList()
            }
        }
    }
}
