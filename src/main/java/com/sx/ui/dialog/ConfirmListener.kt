/*
 * Single-method callback that ConfirmReceiveDialog invokes after its confirm button dismisses the
 * dialog.
 */
package com.sx.ui.dialog

interface ConfirmListener {
    fun confirm()
}
