package com.sx.mdlottery.bean

/**
 * 支付相关
 */
class ExtractPayBean {
    // 是否需要支付
    var isPlay: Boolean? = null

    // 支付总金额
    var totalAmount: Double? = null

    // 订单号
    var orderNumbers: String? = null

}
