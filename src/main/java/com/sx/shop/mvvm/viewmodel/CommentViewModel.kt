/*
 * Holds a lazily created integer LiveData and hands it to observers through getCount.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel

class CommentViewModel : BaseViewModel() {
    private val countLiveData by lazy {
        MutableLiveData<Int>()
    }

    fun getCount() = countLiveData
}
