/*
 * Loads one page of prize records, ten per request, for the prize type read from PrizeListFragment
 * when the view model is created, and posts the list to observers. Callers set page before calling
 * loadRecords, since the view model never advances it.
 */
package com.sx.legendmall.home.mvvm.viewModel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.PrizeBean
import com.sx.legendmall.home.api.HomeApi
import com.sx.legendmall.home.mvvm.ui.fragment.PrizeListFragment

class WinningRecordViewModel : BaseViewModel() {
    private val api by lazy { HomeApi() }
    val records by lazy { MutableLiveData<List<PrizeBean>>() }

    var prizeType: Int? = PrizeListFragment.getPrizeType()
    var page: Int = 1
    var hasNextPage: Boolean = false

    fun loadRecords() {
        launchRequest({ api.getPrizes(1, prizeType, page, 10) }) {
            setOnSuccess {
                // A null response clears hasNextPage, which ends paging.
                hasNextPage = it?.hasNextPage() ?: false
                records.postValue(it?.records)
            }
        }
    }
}
