/*
 * Shows a full-width, non-cancellable result dialog for a general boost. bindResult stores the
 * result and copies its user picture, name and tip texts into the inflated binding. The next
 * button later reads the stored result's command. Both buttons use throttled clicks and dismiss
 * the dialog.
 */
package com.sx.bridge.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sx.bridge.R
import com.sx.bridge.bean.GeneralBoostResult
import com.sx.bridge.command.CommandDispatcher
import com.sx.bridge.databinding.DialogGeneralAssistanceBinding
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setThrottledClickListener
import screen.ScreenUtils
import app.imageloader.ImageLoader

/**
 * 常规助力结果弹窗
 */
class GeneralAssistDialog(context: Context) : BaseDialog.BaseDialogBuilder<GeneralAssistDialog>(context) {

    private val binding = DialogGeneralAssistanceBinding.inflate(LayoutInflater.from(context))

    private var boostResult: GeneralBoostResult? = null

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Full screen width; the height wraps the content.
        setWidth(ScreenUtils.getScreenWidth(context))
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

        // If bindResult was never called or the result has no goNextCommand, this button only
        // dismisses. Otherwise the command is dispatched first, with this dialog's context.
        binding.btnNext.setThrottledClickListener {
            // 执行跳转指令
            boostResult?.goNextCommand?.let { cmd ->
                CommandDispatcher.dispatch(context, cmd)
            }
            dismiss()
        }
        binding.ivClose.setThrottledClickListener { dismiss() }
    }

    /**
     * 用助力结果一次性填充所有字段
     */
    fun bindResult(result: GeneralBoostResult): GeneralAssistDialog {
        boostResult = result
        // Missing user fields fall back to empty strings, so a null pic or nickname never reaches
        // the loader or the text views as null.
        ImageLoader.loadImageWithPlaceholder(binding.headIv, result.boostedUser?.pic ?: "", R.drawable.ic_default_head)
        binding.nameTv.text = result.boostedUser?.nickname ?: ""
        binding.titleTv.text = result.primaryTip ?: ""
        binding.contentTv.text = result.secondaryTip ?: ""
        binding.btnNext.text = result.goNextTip ?: ""
        return this
    }
}
