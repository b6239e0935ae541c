/*
 * Wraps a single InputDialog built in the constructor; every setter applies to it at once and
 * returns this for chaining, and show displays it.
 */
package com.sx.shop.mvvm.ui.dialog

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorInt
import anim.AnimationStyles
import com.sx.core.base.BaseDialog
import com.sx.ui.R as UiR
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener

/**
 * Title/content confirm dialog of the order buttons, shown through the common [InputDialog]:
 * cancel on the left, confirm on the right, each reported to the [OnClickListener].
 */
class ConfirmDialog(context: Context) {
    /**
     * These labels and the center animation hold until loadBtnName or setAnimationShow change
     * them.
     */
    private val dialog = InputDialog(context).setCancelText("取消").setConfirmText("确定")
        .setAnimStyle(AnimationStyles.centerAnimation())

    fun loadTitle(title: CharSequence?) = apply { dialog.setTitle(title) }

    fun loadContent(content: CharSequence?) = apply { dialog.setMessage(content) }

    fun loadBtnName(cancel: CharSequence?, confirm: CharSequence?) =
        apply { dialog.setCancelText(cancel).setConfirmText(confirm) }

    /**
     * Through ?. a layout without these ids leaves that color unchanged instead of failing.
     */
    fun setTextColor(@ColorInt cancelColor: Int, @ColorInt confirmColor: Int) = apply {
        dialog.findViewById<TextView>(UiR.id.cancel_tv)?.setTextColor(cancelColor)
        dialog.findViewById<TextView>(UiR.id.confirm_tv)?.setTextColor(confirmColor)
    }

    /**
     * 0 is passed as the style when no animation is wanted.
     */
    fun setAnimationShow(show: Boolean) =
        apply { dialog.setAnimStyle(if (show) AnimationStyles.centerAnimation() else 0) }

    /**
     * The callbacks ignore the dialog argument and forward straight to listener; a second call
     * replaces the first listener.
     */
    fun loadClickListener(listener: OnClickListener) = apply {
        dialog.setListener(object : InputDialogListener {
            override fun onConfirm(baseDialog: BaseDialog?) = listener.confirmClick()

            override fun onCancel(baseDialog: BaseDialog?) = listener.cancelClick()
        })
    }

    fun show() = dialog.show()
}
