/*
 * Builds the wait dialog from the wait_dialog layout, with toast-style animation, and back presses
 * and outside touches cannot dismiss it. Its message line hides itself when given null.
 */
package com.sx.core.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.sx.core.R
import com.sx.core.base.BaseDialog

class SxDialogBuilder : BaseDialog.BaseDialogBuilder<SxDialogBuilder> {
    /**
     * Looked up lazily, so the view is found only after the constructor has set the content view.
     */
    private val messageView by lazy {
        findViewById<TextView>(R.id.tv_wait_message)
    }

    constructor(context: Context) : super(context) {
        setContentView(R.layout.wait_dialog)
        setWindowAnimations(android.R.style.Animation_Toast)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setMessage(message: CharSequence?): SxDialogBuilder {
        messageView?.setText(message)
        messageView?.setVisibility(if (message == null) View.GONE else View.VISIBLE)
        return this
    }
}
