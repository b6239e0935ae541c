/*
 * Gives the baseui dialog builders a dialog getter that returns the base builder's dialog or,
 * while it holds none, the result of create().
 */
package com.sx.baseui.dialog

import android.content.Context
import com.sx.core.base.BaseDialog

/**
 * Base of the baseui dialogs: a BaseDialog builder whose dialog is built on first use.
 */
open class BaseUiDialog {
    open class Builder<B>(context: Context) : BaseDialog.BaseDialogBuilder<B>(context) {
        override val dialog: BaseDialog get() = super.dialog ?: create()
    }
}
