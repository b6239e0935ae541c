/*
 * Shows a cart image and a message in an EscortBaseDialog; callers chain the two setters and then
 * call showDialog.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.widget.TextView
import com.sx.mdescort.R
import com.sx.mdescort.widget.EscortCartStaticView
import escort.EscortCartType

/**
 * Tells what happened to a cart (e.g. an escort that was stopped): the cart of its level and the
 * message.
 */
class EscortCartActionDialog(context: Context) : EscortBaseDialog(context, 1) {
    /**
     * These defaults, an empty message and the LOW level, are what shows when a setter is skipped.
     */
    private var message: String = ""
    private var level: EscortCartType = EscortCartType.LOW

    override fun getLayoutId(): Int = R.layout.dialog_escort_cart_action

    override fun getTitle(): String = "温馨提示"

    fun setMessage(message: String) = apply { this.message = message }

    fun setLevel(level: EscortCartType) = apply { this.level = level }

    fun showDialog() = show()

    override fun onLoadData() {
        super.onLoadData()
        // Both values are read only here, so setters called after onLoadData has run leave the
        // views unchanged; the safe calls skip any view the layout lacks.
        findViewById<EscortCartStaticView>(R.id.escort_iv)?.updateLevel(level)
        findViewById<TextView>(R.id.msg_tv)?.text = message
    }
}
