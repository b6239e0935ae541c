/*
 * Loads an NFT list and the user's collection info through a lazily built CollectionRepository,
 * and publishes each successful result to its own LiveData, which observers read through the
 * public getters. Every call goes through the inherited request helper, and only success handlers
 * are set here.
 */
package com.sx.ixnodex.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.NFTDetailBean
import com.sx.ixnodex.bean.UserCollectionInfoBean
import com.sx.ixnodex.mvvm.repository.CollectionRepository

class CollectionProductViewModel : BaseViewModel() {
    fun loadNftList(sortByLevel: Boolean = false) {
        // postValue lets the result be delivered even if the success block runs off the main
        // thread; sortByLevel is passed to the repository unchanged.
        request({ CollectionProductViewModel@repository.getNftList(sortByLevel) }) {
            onSuccess { data ->
                nftListLiveData.postValue(data)
            }
        }
    }

    private val repository: CollectionRepository by lazy {
        CollectionRepository(

        )
    }

    private val nftListData: MutableLiveData<List<NFTDetailBean>> by lazy {
        MutableLiveData<List<NFTDetailBean>>()
    }
    /**
     * Returns the same MutableLiveData instance, so callers can also write to it.
     */
    val nftListLiveData get() = nftListData

    private val userInfoData: MutableLiveData<UserCollectionInfoBean> by lazy {
        MutableLiveData<UserCollectionInfoBean>()
    }

    fun loadUserCollectionInfo() {
        request({ CollectionProductViewModel@repository.getUserCollectionInfo() }) {
            onSuccess { data ->
                userInfoLiveData.postValue(data)
            }

        }
    }

    val userInfoLiveData get() = userInfoData
    fun reload() {
        // The response body is not used
        request({ repository.getRawData() }) {
            onSuccess { }
        }
    }
}
