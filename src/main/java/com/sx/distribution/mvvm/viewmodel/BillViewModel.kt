/*
 * Holds one observable FlowType value; nothing here sets or reads it.
 */
package com.sx.distribution.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.distribution.FlowType
import com.sx.bridge.base.BaseViewModel

class BillViewModel : BaseViewModel() {
    val statusLiveData by lazy { MutableLiveData<FlowType>() }
}
