/*
 * Fills a collection list with ten locally built sample items, without any network call, and
 * publishes it.
 */
package com.sx.mine.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.mine.bean.MyCollectBean

class MyCollectionViewModel : BaseViewModel() {

    val collectList = mutableListOf<MyCollectBean>()

    val collectLiveData = MutableLiveData<List<MyCollectBean>>()

    fun loadCollection() {
        // Items are appended without clearing collectList, so each call adds ten more, and the
        // same list instance is published.
        for (item in 0 until 10) {
            val itemData = MyCollectBean()
            // Only items 0 to 4 are collected and presale; items 5 to 9 are neither.
            itemData.collectState = item < 5
            itemData.preSales = item < 5
            itemData.detail = "原始传奇游戏周边法师角色盲盒全套端盒人物"
            itemData.price = "299.00"
            collectList.add(itemData)
        }
        collectLiveData.value = collectList
    }
}
