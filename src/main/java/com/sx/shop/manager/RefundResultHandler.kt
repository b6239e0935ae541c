/*
 * Handles an error code and message: the REFUND_FAILED code also triggers refresh(2, -1), and the
 * message is always toasted.
 */
package com.sx.shop.manager

import app.error.ErrorCode
import toast.ToastUtils

internal class RefundResultHandler(private val refresh: (type: Int, position: Int) -> Unit) :
    (String?, String?) -> Unit {
    override fun invoke(code: String?, message: String?) {
        if (code == ErrorCode.REFUND_FAILED.code) {
            refresh(2, -1)
        }
        ToastUtils.show(message)
    }
}
