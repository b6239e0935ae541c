/*
 * Callback that receives the return reason text when the user confirms it.
 */
package com.sx.shop.mvvm.ui.dialog

/**
 *
 * describe :  退货原因时触发
 */
fun interface ReasonConfirmListener {
    fun onConfirm(text:CharSequence);
}
