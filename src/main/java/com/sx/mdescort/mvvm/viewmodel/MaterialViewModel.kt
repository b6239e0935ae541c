/*
 * Holds the material list for observers: loadMaterials requests it through EscortApi2 and
 * publishes the result to the materials LiveData.
 */
package com.sx.mdescort.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.bean.MaterialData

class MaterialViewModel : BaseViewModel() {
    private val api by lazy { EscortApi2() }
    val materials by lazy { MutableLiveData<List<MaterialData>>() }
    fun loadMaterials() {
        // Only success is handled here, so a failed request leaves the last published list in
        // place.
        launchRequest({api.getMaterialList()}) {
            setOnSuccess {
                materials.value = it
            }
        }
    }
}
