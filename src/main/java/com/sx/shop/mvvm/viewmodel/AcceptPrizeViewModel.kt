/*
 * Backs a prize-claim screen: it loads the prize detail and a delivery address into LiveData and
 * submits the claim with the chosen address id. addressLiveData is fed by both fetchAddressList
 * and fetchPrizeDetail, so observers see whichever result posts last.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.core.bean.AddressBean
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.PrizeDetailBean
import toast.ToastUtils

class AcceptPrizeViewModel : BaseViewModel() {
    private val apiService: ShopApiService by lazy {
        ShopApiService()
    }

    val addressLiveData: MutableLiveData<AddressBean> by lazy {
        MutableLiveData()
    }

    val detailLiveData: MutableLiveData<PrizeDetailBean> by lazy {
        MutableLiveData()
    }

    /**
     * Set by the caller before acceptPrize; when it is null, an empty string is sent as the
     * address id.
     */
    var selectedAddressId:String? = null
    /**
     * 收货地址
     */
    fun fetchAddressList(){
        launchRequest(requestBlock = {
            apiService.getAddressList()
        }) {
            setOnSuccess {
                // last address marked as common, or null when there is none
                addressLiveData.postValue(it?.lastOrNull { data->
                    data.commonAddr==1
                })
            }
        }
    }

    /**
     * 领取奖品
     */
    fun acceptPrize(winningId:String,success:()->Unit) {
        launchRequest(requestBlock = {
            apiService.updateRefund(winningId,selectedAddressId?:"")
        }) {
            setOnSuccess {
                ToastUtils.show("领取成功")
                success()
            }
            // On failure only a toast is shown, and the success callback is not called.
            setOnFailure { errorCode, errorMessage ->
                ToastUtils.show("领取失败")
            }

        }
    }

    fun fetchPrizeDetail(winningId: String,status:Int?) {
        launchRequest(requestBlock = {
            apiService.getPrizeDetail(winningId)
        }) {
            setOnSuccess {
                detailLiveData.postValue(it)
                // The address comes from the detail's userAddr only for status 1 or 2. For any
                // other status, null included, addressLiveData is left unchanged.
                if (status == 2 || status==1) {
                    addressLiveData.postValue(it?.userAddr)
                }
            }
        }
    }

}
