/*
 * Holds card-list and NFT-detail state for one NFT, chosen by nftId, which callers set before any
 * load. loadCardList publishes the list and derives counts from it. refreshNftDetail stores the
 * detail result in fields and contractData, while fetchNftDetail queries the same endpoint but
 * hands the user NFT to a caller.
 */
package com.sx.mine.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.DcContract
import com.sx.mine.api.MineApi2
import com.sx.mine.bean.CardHadListBean
import com.sx.mine.bean.UserNftDetail

class CollectListViewModel : BaseViewModel() {
    private val apiLazy = lazy { MineApi2() }
    private val api: MineApi2 by apiLazy

    val cardListData = MutableLiveData<List<CardHadListBean>?>()
    var nftId = -1
    var detailId = -1
    var listSize = 0
    var cardHeldCount = 0
    var hasDcNft = false
    val contractData = MutableLiveData<DcContract?>()

    fun loadCardList() {
        // Reset before each request so reloads don't accumulate; e.g. haveCardNum values 2, 0, 1
        // give cardHeldCount 2 and listSize 3.
        cardHeldCount = 0
        launchRequest({ api.getCardHadList(nftId) }) {
            setOnSuccess { list ->
                // Count only the cards the user actually holds
                list?.forEach { item -> if (item.haveCardNum > 0) cardHeldCount++ }
                listSize = list?.size ?: 0
                cardListData.value = list
            }
        }
    }

    fun refreshNftDetail() {
        launchRequest({ api.checkUserNftDetail(nftId) }) {
            setOnSuccess {
                hasDcNft = it?.dcUserNft != null
                // Falls back to 0, not the initial -1, when no user NFT exists.
                detailId = it?.dcUserNft?.id ?: 0
                contractData.value = it?.dcContract
            }
        }
    }

    fun fetchNftDetail(onSuccess: (UserNftDetail) -> Unit) {
        launchRequest({ api.checkUserNftDetail(nftId) }) {
            // The caller's callback is skipped entirely when dcUserNft is null.
            setOnSuccess { detail ->
                detail?.dcUserNft?.let { onSuccess(it) }
            }
        }
    }
}
