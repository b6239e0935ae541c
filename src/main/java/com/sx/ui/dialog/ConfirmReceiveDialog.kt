/*
 * Builds a non-cancelable dialog from a fixed layout that has a close button and a confirm button,
 * and routes both through the shared onClick. Closing only dismisses the dialog. Confirming
 * dismisses it and then notifies the listener set through the chainable setListener, if there is
 * one.
 */
package com.sx.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import anim.AnimationStyles
import click.trackClick
import com.sx.baseui.widget.SxTextView
import com.sx.core.base.BaseDialog
import com.sx.ui.R

class ConfirmReceiveDialog(context: Context) : BaseDialog.BaseDialogBuilder<ConfirmReceiveDialog>(context) {
    private val imageView: ImageView? by lazy { findViewById(R.id.iv_img) }
    private val numText: SxTextView? by lazy { findViewById(R.id.tv_num) }
    private var listener: ConfirmListener? = null

    init {
        setContentLayout(R.layout.dialog_confirm_receive_layout)
        setAnimationStyle(AnimationStyles.style.get())
        setCancelable(false)
        setClickIds(R.id.iv_close, R.id.tv_confirm)
    }

    fun setListener(listener: ConfirmListener): ConfirmReceiveDialog {
        this.listener = listener
        return this
    }

    override fun onClick(view: View) {
        trackClick(this, view)
        // Only these two ids are handled, so a click on any other view is tracked and then
        // ignored.
        when (view.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_confirm -> {
                // Dismissal comes before the callback, and a null listener just leaves the dialog
                // closed.
                dismiss()
                listener?.confirm()
            }
        }
    }
}
