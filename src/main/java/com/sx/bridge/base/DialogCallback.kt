/*
 * Dialog listener whose confirm action navigates to the main route with argument 3.
 */
package com.sx.bridge.base

import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoMain
import com.sx.core.base.BaseDialog
import com.sx.ui.dialog.InputDialogListener

/**
 * Because the constructor is internal, only code in this module can create an instance.
 */
class DialogCallback internal constructor() : InputDialogListener {
    override fun onConfirm(dialog: BaseDialog?) {
        RouteNavigator.getInstance().gotoMain(
            3
        ).navigation()
    }
}
