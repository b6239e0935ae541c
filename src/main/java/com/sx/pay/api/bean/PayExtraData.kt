/*
 * Carries an optional order type and deposit flag as nullable Ints, both null until set.
 */
package com.sx.pay.api.bean

class PayExtraData {
    var orderType: Int? = null //订单类型
    var isDeposit: Int? = null //是否保证金订单
}
