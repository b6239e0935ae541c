/*
 * Callbacks that UpdateDialog fires when its confirm button or cancel icon is clicked.
 */
package com.sx.ui.dialog

interface UpdateDialogListener {
    fun onConfirm()
    fun onCancel()
}
