/*
 * Callback for the assist dialog buttons, where onCancel defaults to doing nothing.
 */
package com.sx.bridge.dialog

import com.sx.core.base.BaseDialog

interface AssistListener {
    fun onConfirm(dialog: BaseDialog?)
    fun onCancel(dialog: BaseDialog?) {}
}
