/*
 * Loads paged points or bill records for a chosen month and direction, plus rule text, into
 * LiveData for a screen to observe. loadByType picks one of two loaders by type. Both loaders read
 * the shared page, direction and month fields and write hasNextPage, userRegTime and records.
 * Callers set these fields before each load, and nothing here advances page.
 */
package com.sx.shop.mvvm.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.RuleBean
import com.sx.core.utils.DateUtils
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.DetailIntegralBean
import bill.Direction
import enums.ListType
import app.prefs.UserManager

class IntegralViewModel : BaseViewModel() {

    var type = ListType.INTEGRAL
    var direction = Direction.ALL
    private val apiLazy = lazy { ShopApiService() }
    private val api get() = apiLazy.value

    var page = 1
    var pageSize = 10
    var hasNextPage = false // 标记是否还有下一页
    var userRegTime: String? = "" // 用户注册时间
    var month:String? = DateUtils.format(System.currentTimeMillis(),"yyyy-MM")//查询的月份
    var records = MutableLiveData<List<DetailIntegralBean>>()//列表数据源
    var ruleLiveData = MutableLiveData<RuleBean>()//规则

    /**积分流水记录*/
    fun loadIntegralList() {

        // IN sends 1 and OUT sends 0. Any other direction, such as ALL, sends null.
        val apiType = when(direction){
            Direction.IN->1
           Direction.OUT->0
            else->null
        }

        launchRequest({
            // A "yyyy-MM" month is sent as the first day of that month, "yyyy-MM-01". A null or
            // empty month is sent as "".
            api.getIntegralInfo(page, pageSize, apiType, if (month.isNullOrEmpty()) "" else "$month-01")
        }) {
            onSuccess { response ->
                val totalPage = response?.pageList?.pages ?: 1
                // With 3 total pages, page 2 gives true and page 3 gives false. A missing page
                // count counts as 1, so page 1 gives false.
                if (page < totalPage)
                    hasNextPage = true
                else
                    hasNextPage = false
                userRegTime = response?.userRegTime
                // A null response leaves the previous list in records.
                response?.let {
                    records.value = response.pageList?.records
                }
            }
        }
    }

    /**按当前类型加载列表*/
    fun loadByType() {
        when (type) {
            ListType.INTEGRAL -> loadIntegralList()
            ListType.YUAN_BAO -> loadYuanBaoBills()
            else -> {
            }
        }
    }

    /**规则*/
    fun loadRule(){
        launchRequest({
            api.getRule()
        }) {
            onSuccess { response ->
                ruleLiveData.value = response

            }
        }
    }

    /**元宝账单记录*/
    fun loadYuanBaoBills() {
        // The registration time comes from UserManager, not from the response.
        userRegTime = UserManager.getUserRegTime()

        Log.d("TAG","userRegTime="+userRegTime)
        launchRequest({
            api.getYuanBaoBills(page, direction, endTime = month)
        }) {
            onSuccess { pageBean ->
                hasNextPage = pageBean?.hasNextPage()?:false
                val list=pageBean?.records
                // Each bill is turned into a DetailIntegralBean, so both list types share records.
                // Any direction other than OUT becomes ioType 1. A null list posts an empty list.
                records.postValue((list?.map {
                    DetailIntegralBean(
                        score = it.amount,
                        ioType = if (it.direction != Direction.OUT.direction) 1 else 0,
                        createTime = it.createTime,
                        sourceDesc = it.subject,
                        orderNumber = it.assocOrderNumber,
                        router = it.targetPage,
                    )
                } ?: ArrayList()).toMutableList())
            }
        }
    }
}
