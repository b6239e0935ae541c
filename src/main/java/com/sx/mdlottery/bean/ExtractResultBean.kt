/*
 * Payment outcome from acquirePayment: a state code and the won prize.
 */
package com.sx.mdlottery.bean

/**
 * 支付结果
 */
class ExtractResultBean {
    var winningRecordProd: ExtractReward? = null

    /**
     * 支付状态
     */
    var payState: Int? = null
}
