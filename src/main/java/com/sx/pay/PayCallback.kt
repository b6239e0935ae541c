/*
 * Callback interface for reporting a payment's success or failure.
 */
package com.sx.pay

// 支付回调接口
interface PayCallback {
    fun onSuccess()
    fun onFailure()
}
