/*
 * Implemented by callers of ConfirmDialog.loadClickListener; each button calls one method.
 */
package com.sx.shop.mvvm.ui.dialog

/**
 * The two buttons of [ConfirmDialog].
 */
interface OnClickListener {
    fun cancelClick()

    fun confirmClick()
}
