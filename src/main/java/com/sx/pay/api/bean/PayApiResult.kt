/*
 * Holds the payload that every PayApi endpoint returns inside ApiResponse. Each field is a mutable
 * nullable String that starts as null, so any value a response does not supply stays null and must
 * be null-checked.
 */
package com.sx.pay.api.bean

class PayApiResult {
    /**
     * 支付宝支付信息
     */
    var aliPayInfo: String? = null

    /**
     * 应用ID
     */
    var appId: String? = null

    /**
     * 随机字符串
     */
    var nonceStr: String? = null

    /**
     * 订单字符串
     */
    var orderString: String? = null

    /**
     * 扩展字段
     */
    var packageValue: String? = null

    /**
     * 支付签名
     */
    var paySign: String? = null

    /**
     * 支付链接
     */
    var payUrl: String? = null

    /**
     * 签名类型
     */
    var signType: String? = null

    /**
     * 时间戳
     */
    var timeStamp: String? = null
}
