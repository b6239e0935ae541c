/*
 * Loads goods sorted by sortType from DistributionApi2 and pushes the list into liveGoods for
 * observers; assign sortType before calling loadRanking, because the request lambda reads it when
 * it runs.
 */
package com.sx.distribution.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.distribution.SortType
import com.sx.bridge.base.BaseViewModel
import com.sx.distribution.api.DistributionApi2
import com.sx.distribution.bean.DistributionGoodsBean

class RankingViewModel : BaseViewModel() {

    var sortType = SortType.SOLD_NUM

    val liveGoods: MutableLiveData<List<DistributionGoodsBean>> by lazy {
        MutableLiveData()
    }

    private val api: DistributionApi2 by lazy {
        DistributionApi2()
    }

    fun loadRanking(){
        request(
            {
                api.getSortedGoods(sortType)
            }) {
                setOnSuccess {
                    // postValue may be called off the main thread; posts made close together can
                    // merge so observers see only the newest list.
                    liveGoods.postValue(it)
                }
            }
    }
}
