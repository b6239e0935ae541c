/*
 * Loads the user's VIP data through MineApi2, stores its growth settings in fields, and publishes
 * both the bean and a two-row list of growth rules as LiveData. The growth rows depend on
 * requestUserVip finishing, because buildGrowthParams reads the fields that the request sets.
 * Member equities are a fixed local list and do not depend on the request.
 */
package com.sx.mine.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.ktx.formatNumber
import com.sx.mine.api.MineApi2
import com.sx.mine.bean.GrowthParamConfig
import com.sx.mine.bean.MemberEquityBean
import com.sx.mine.bean.UserVipBean

class VipCenterViewModel : BaseViewModel() {
    val userVipLiveData = MutableLiveData<UserVipBean>()
    val equityLiveData = MutableLiveData<List<MemberEquityBean>>()
    val growthParamsLiveData = MutableLiveData<List<GrowthParamConfig>>()

    var buyOrderGrowth = 0.0
    var buyPrice = 0.0
    var growthEnabled = false

    private fun buildGrowthParams() {
        // When the switch is off, growthParamsLiveData is left untouched, so observers keep any
        // earlier list.
        if (!growthEnabled) return
        val titles = listOf("购物", "完成一笔订单")
        val params = listOf(
            "每消费${formatNumber(buyPrice)}元成长值+1", "完成一笔订单成长值+${formatNumber(buyOrderGrowth)}"
        )
        // Titles and params are paired by index, so both lists must keep the same length and
        // order.
        growthParamsLiveData.value = titles.mapIndexed { index, title ->
            GrowthParamConfig().apply {
                this.title = title
                content = params[index]
            }
        }
    }

    fun requestUserVip() {
        launchRequest({
            apiService.getUserVip()
        }) {
            setOnSuccess {
                it ?: return@setOnSuccess
                // Both config values must be non-null, because the !! throws otherwise. They are
                // stored before buildGrowthParams runs, which reads them.
                buyOrderGrowth = it.growthParamConfig.buyOrder!!
                buyPrice = it.growthParamConfig.buyPrice!!
                growthEnabled =
                    it.growthParamConfig.shopGrowthSwitch == true
                userVipLiveData.value = it
                buildGrowthParams()
            }
        }
    }

    fun loadMemberEquity(vipLevel: Int) {
        val equities = mutableListOf<MemberEquityBean>()
        equities.add(
            MemberEquityBean("升级礼遇", "LV1解锁", "升级获得金币", 1, 1, vipLevel)
        )
        equities.add(
            MemberEquityBean("生日惊喜", "LV1解锁", "生日当天豪礼", 2, 1, vipLevel)
        )
        equities.add(
            MemberEquityBean("免邮券", "LV1解锁", "下单减免邮费", 3, 1, vipLevel)
        )
        equities.add(
            MemberEquityBean("专属客服", "LV2解锁", "一对一VIP客服", 4, 2, vipLevel)
        )
        equities.add(
            MemberEquityBean("新春定制礼盒", "LV4解锁", "春节有好礼", 5, 4, vipLevel)
        )
        // postValue lets this run off the main thread. Each entry carries the caller's vipLevel.
        equityLiveData.postValue(equities)
    }


    private val apiService: MineApi2 by lazy {
        MineApi2()
    }
}
