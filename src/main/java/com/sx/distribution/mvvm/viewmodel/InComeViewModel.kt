/*
 * Holds the income screen's state: a list of eight statistics tiles and a totals bean, both
 * exposed as LiveData. The constructor posts the tiles with zero values so the list can show
 * before any request returns. loadIncome then asks the API for statistics for the current
 * dateRange. On success it replaces the tile list and posts the income totals taken from the same
 * response. Callers change dateRange and call loadIncome again to switch the period.
 */
package com.sx.distribution.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.distribution.DateRange
import app.distribution.StatisticsItem.CLICK_COUNT
import app.distribution.StatisticsItem.COMMISSION
import app.distribution.StatisticsItem.DEAL
import app.distribution.StatisticsItem.ORDER_COUNT
import app.distribution.StatisticsItem.PAY_COUNT
import app.distribution.StatisticsItem.PAY_ESTIMATE_INCOME
import app.distribution.StatisticsItem.SETTLEMENT_ESTIMATE_INCOME
import app.distribution.StatisticsItem.UNIT_PRICE
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.ktx.formatNumber
import com.sx.distribution.api.DistributionApi2
import com.sx.distribution.bean.MyIncomeBean
import com.sx.distribution.bean.StatisticsBean

/**
 * 分销中心|我的收益
 */
class InComeViewModel : BaseViewModel() {

    /**
     * Has no initial value; it gets the three amount fields of each successful response.
     */
    val incomeLiveData by lazy { MutableLiveData<MyIncomeBean>() }
    val statisticsLiveData by lazy { MutableLiveData<List<StatisticsBean>>() }
    /**
     * Read only when loadIncome builds its request, so a change takes effect on the next load.
     */
    var dateRange: DateRange = DateRange.TODAY

    private val api: DistributionApi2 by lazy { DistributionApi2() }

    init {
        // The same eight tiles in the same order as in loadIncome, so each tile keeps its position
        // when real data replaces the zeros; the fourth argument true is set on the two estimate
        // tiles and the commission tile.
        val defaultData = mutableListOf<StatisticsBean>().apply {
            add(StatisticsBean(CLICK_COUNT.icon, CLICK_COUNT.title, "0"))
            add(StatisticsBean(PAY_COUNT.icon, PAY_COUNT.title, "0"))
            add(StatisticsBean(DEAL.icon, DEAL.title, "0"))
            add(StatisticsBean(ORDER_COUNT.icon, ORDER_COUNT.title, "0"))
            add(
                StatisticsBean(
                    PAY_ESTIMATE_INCOME.icon,
                    PAY_ESTIMATE_INCOME.title,
                    "0",
                    true
                )
            )
            add(
                StatisticsBean(
                    SETTLEMENT_ESTIMATE_INCOME.icon,
                    SETTLEMENT_ESTIMATE_INCOME.title,
                    "0",
                    true
                )
            )
            add(StatisticsBean(UNIT_PRICE.icon, UNIT_PRICE.title, "0"))
            add(StatisticsBean(COMMISSION.icon, COMMISSION.title, "0", true))
        }
        // Observers that subscribe later still receive this zero list as the current value.
        statisticsLiveData.postValue(defaultData)
    }

    fun loadIncome() {
        request({
            // Only the type of dateRange is sent with the request.
            api.getNetStatistics(dateRange.type)
        }) {
            setOnSuccess {
                val data = mutableListOf<StatisticsBean>().apply {
                    // Count fields fall back to 0 when the response or the field is null; for
                    // example, a null clickNum shows "0".
                    add(StatisticsBean(CLICK_COUNT.icon, CLICK_COUNT.title, "${it?.clickNum ?: 0}"))
                    add(StatisticsBean(PAY_COUNT.icon, PAY_COUNT.title, "${it?.payUserNum ?: 0}"))
                    // Amounts go through formatNumber; the deal and unit price tiles get a ￥
                    // prefix, but the commission tile does not.
                    add(StatisticsBean(DEAL.icon, DEAL.title, "￥${it?.payAmount?.formatNumber()}"))
                    add(StatisticsBean(ORDER_COUNT.icon, ORDER_COUNT.title, "${it?.payOrderNum ?: 0}"))
                    add(StatisticsBean(PAY_ESTIMATE_INCOME.icon, PAY_ESTIMATE_INCOME.title, "${it?.payPredictNum ?: 0}", true))
                    add(StatisticsBean(SETTLEMENT_ESTIMATE_INCOME.icon, SETTLEMENT_ESTIMATE_INCOME.title, "${it?.finishPredictNum ?: 0}", true))
                    add(StatisticsBean(UNIT_PRICE.icon, UNIT_PRICE.title, "￥${it?.userPriceAvg?.formatNumber()}"))
                    add(StatisticsBean(COMMISSION.icon, COMMISSION.title, "${it?.userCommissionAvg?.formatNumber()}", true))
                }
                // The whole list is rebuilt and posted, replacing the defaults or the previous
                // period's values.
                statisticsLiveData.postValue(data)
                val incomeBean = MyIncomeBean(it?.allAmount, it?.previousMonthAmount, it?.yetMonthAmount)
                incomeLiveData.postValue(incomeBean)
            }
        }
    }
}
