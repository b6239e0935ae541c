/*
 * ViewModel with a lazily created EscortApi2 and a rewards LiveData; no method here requests or
 * fills it.
 */
package com.sx.mdescort.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.bean.PieceRewardInfo

class PieceViewModel : BaseViewModel() {

    private val api by lazy { EscortApi2() }
    val rewards by lazy { MutableLiveData<List<PieceRewardInfo>>() }
}
