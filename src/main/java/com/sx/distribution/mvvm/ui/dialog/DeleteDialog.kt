/*
 * Confirmation sheet for a delete action, pinned to the bottom at full screen width. Only the
 * delete button runs the confirm callback; cancel just closes.
 */
package com.sx.distribution.mvvm.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater

import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setThrottledClickListener
import screen.ScreenUtils
import com.sx.distribution.databinding.DistributionDialogDeleteBinding

/**
 *<pre>
 *    desc: 删除提示弹窗
 *</pre>
 */
class DeleteDialog(context: Context) : BaseDialog.BaseDialogBuilder<DeleteDialog?>(context) {

    private var confirmListener: (() -> Unit)? = null

    private val binding = DistributionDialogDeleteBinding.inflate(LayoutInflater.from(context))

    init {
        // A dim amount of 0 leaves the screen behind the sheet undarkened.
        setDimAmount(0f)
        setContentView(binding.root)
        setWidth(ScreenUtils.getScreenWidth(context))
        setGravity(Gravity.BOTTOM)

        binding.tvCancel.setThrottledClickListener {
            dismiss()
        }

        binding.tvDelete.setThrottledClickListener {
            // The callback runs before dismiss, so it fires while the dialog is still open. If no
            // listener was set, tapping delete only closes the dialog.
            confirmListener?.invoke()
            dismiss()
        }
    }

    fun setConfirmListener(listener: () -> Unit): DeleteDialog {
        confirmListener = listener
        return this
    }
}
