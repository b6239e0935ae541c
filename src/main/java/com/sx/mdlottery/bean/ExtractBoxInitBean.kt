/*
 * Holds the fetchBoxHome payload: prizes, record count, cost options and balance, all nullable.
 */
package com.sx.mdlottery.bean

/**
 * 盲盒页面数据
 */
class ExtractBoxInitBean {
    var prizes: List<RewardInfo>? = null
    var winningRecordCount: Int? = null
    var costDetail: List<CostInfo>? = null
    var yuanbaoBalance: Int? = null

    inner class CostInfo {
        var amountType: Int? = null
        var coinCount: Double? = null
        var isEnabled: Boolean? = null
    }

}
