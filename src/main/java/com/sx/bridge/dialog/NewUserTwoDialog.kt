/*
 * A non-cancellable new-user coin dialog, where setCoinAmount writes the amount and both buttons
 * dismiss it.
 */
package com.sx.bridge.dialog

import android.content.Context
import android.view.LayoutInflater
import com.sx.bridge.databinding.DialogNewUserTwoBinding
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setThrottledClickListener

/**
 * 新用户金币奖励弹窗
 */
class NewUserTwoDialog(context: Context) : BaseDialog.BaseDialogBuilder<NewUserTwoDialog>(context) {

    private val binding = DialogNewUserTwoBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.knowIv.setThrottledClickListener { dismiss() }
        binding.ivClose.setThrottledClickListener { dismiss() }
    }

    fun setCoinAmount(amount: Int): NewUserTwoDialog {
        // The amount is printed as given, so 100 becomes "100 金币"; zero and negative values are
        // not filtered.
        binding.coinValueTv.text = "$amount 金币"
        return this
    }
}
