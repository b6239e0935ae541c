/*
 * Fetches honor data through a lazily created CollectionRepository and stores each successful
 * result in a LiveData returned by getHonorLiveData.
 */
package com.sx.ixnodex.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.ixnodex.bean.HonorBean
import com.sx.ixnodex.mvvm.repository.CollectionRepository

class HonorViewModel : BaseViewModel() {
    private val repository: CollectionRepository by lazy {
        CollectionRepository()
    }

    fun loadHonor() {
        request({ HonorViewModel@repository.getHonor() }) {
            // setValue throws off the main thread, so this relies on the success block running on
            // it.
            onSuccess { result ->
                getHonorLiveData().value = result
            }
        }
    }

    private val honorData by lazy {
        MutableLiveData<HonorBean>()
    }
    fun getHonorLiveData() = honorData

}
