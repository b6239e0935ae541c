/*
 * Models the fetchShareLotteryList payload: a score, a receive flag and a list of lotteries, each
 * nesting its product details in Prod.
 */
package com.sx.mdlottery.bean

class ExtractByCoinBean {

    inner class Prod {
        var prodId: String? = null
        var prodName: String? = null
        var prodPic: String? = null
        var price: Double? = null
    }

    inner class ShareLottery {
        var coinCount: String? = null
        var prodName: String? = null
        var endTimes: Long? = null
        var partakeTimes: Long? = null
        var prodInfos: Prod? = null
        var enrollment: Int? = null
        var enrolled: Boolean? = null
        var partakeNum: Int? = null
        var reminder: Boolean? = null
        /**
         * Feeds enrollShareLottery, whose parameter is a non-null Long, so callers must handle
         * null here first.
         */
        var wfhdConfigId: Long? = null
        var startTimes: Long? = null
    }

    var score: Int? = null
    var isReceive: Boolean? = null
    var shareLotteryVos: List<ShareLottery>? = null
}
