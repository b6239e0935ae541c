/*
 * Centered dialog offering three actions (login, bind and input), each tied to a view in the
 * layout. Every click handler follows the same pattern: it calls the matching PhoneBindListener
 * method if one is set, then dismisses. So the listener runs before dismissal, and a missing
 * listener simply closes the dialog.
 */
package com.sx.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.sx.core.base.BaseDialog
import com.sx.ui.R

class PhoneBindDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<PhoneBindDialog>(context) {

    private val loginText: TextView? by lazy { findViewById(R.id.login_tv) }
    private val bindText: TextView? by lazy { findViewById(R.id.bind_tv) }
    private val inputText: TextView? by lazy { findViewById(R.id.input_tv) }

    /**
     * Set through the chainable setListener; it may be null, which turns every button into a plain
     * close.
     */
    private var listener: PhoneBindListener? = null

    init {
        setContentLayout(R.layout.dialog_phone_binded)
        // The lambdas read listener at click time, so setListener may be called after
        // construction.
        loginText?.setOnClickListener { onLoginClick(this, it) }
        bindText?.setOnClickListener { onBindClick(this, it) }
        inputText?.setOnClickListener { onInputClick(this, it) }
        setGravity(Gravity.CENTER)
    }
    private fun onLoginClick(phoneBindDialog: PhoneBindDialog?, view: View?) {
        if (listener != null) {
            listener?.onLogin(dialog)
        }
        dismiss()
    }

    private fun onBindClick(phoneBindDialog: PhoneBindDialog?, view: View?) {
        if (listener != null) {
            listener?.onBind(dialog)
        }
        dismiss()
    }

    private fun onInputClick(phoneBindDialog: PhoneBindDialog?, view: View?) {
        if (listener != null) {
            listener?.onInput(dialog)
        }
        dismiss()
    }

    fun setListener(phoneBindListener: PhoneBindListener?): PhoneBindDialog {
        listener = phoneBindListener
        return this
    }
}
