/*
 * Builds the fixed five-entry member benefits list from one network response and publishes it.
 * requestDetail runs the API call through the base class's request helper. On success it fills
 * each entry's text and picture from the matching response section, then posts the whole list to
 * equityList for observers.
 */
package com.sx.mine.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.mine.api.MineApi2
import com.sx.mine.bean.MemberEquityBean

class MemberEquityDetailViewModel : BaseViewModel() {

    private val apiService by lazy { MineApi2() }

    val equityList:MutableLiveData<List<MemberEquityBean>> by lazy { MutableLiveData() }

    fun requestDetail() {
        request({ apiService.getMemberEquityDetail() }) {
            onSuccess { list ->
                val bean = mutableListOf<MemberEquityBean>()
                // Entries are created before the response is read, so all five always appear in
                // this order with types 1 to 5, even when the response or any section is null;
                // such entries keep only their title.
                val itemOne = MemberEquityBean("升级礼遇", type = 1)
                val itemTwo = MemberEquityBean("生日惊喜", type = 2)
                val itemThree = MemberEquityBean("免邮券", type = 3)
                val itemFour = MemberEquityBean("专属客服", type = 4)
                val itemFive = MemberEquityBean("新春定制礼盒", type = 5)
                // Despite its name, list is a single response object; each non-null section copies
                // its message and pic onto one fixed entry.
                list?.run {
                    upGradationGift?.run {
                        itemOne.desc = this.message
                        itemOne.pic = this.pic
                    }
                    birthdayGift?.run {
                        itemTwo.desc = this.message
                        itemTwo.pic = this.pic
                    }
                    freightCoupon?.run {
                        itemThree.desc = this.message
                        itemThree.pic = this.pic
                    }
                    customerService?.run {
                        itemFour.desc = this.message
                        itemFour.pic = this.pic
                    }
                    giftBox?.run {
                        itemFive.desc = this.message
                        itemFive.pic = this.pic
                    }
                }
                bean.add(itemOne)
                bean.add(itemTwo)
                bean.add(itemThree)
                bean.add(itemFour)
                bean.add(itemFive)
                // postValue may be called from any thread; observers receive the list later on the
                // main thread.
                equityList.postValue(bean)
            }
        }
    }
}
