/*
 * Bottom dialog, full screen width and 75 percent of screen height, for editing an order remark.
 * Typing updates a word-count label whose number part is color-spanned. The close icon dismisses,
 * and the confirm button passes the entered text to the listener before dismissing. setRemark
 * pre-fills the field and treats the "无备注" text as empty.
 */
package com.sx.shop.mvvm.ui.dialog

import anim.AnimationStyles
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.sx.bridge.ktx.colorTextSpan
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setOnThrottledClick
import screen.ScreenUtils
import com.sx.shop.R
import com.sx.shop.databinding.DialogRemarkBinding
import com.sx.ui.R as UiR

class RemarkDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<RemarkDialog>(context) {

    private var binding = DialogRemarkBinding.inflate(LayoutInflater.from(context))
    private var listener: ((String) -> Unit)? = null

    init {
        setContentView(binding.root)
        setTheme(R.style.RemarkDialogTheme)
        setAnimation(AnimationStyles.bottomAnimation())
        setGravity(Gravity.BOTTOM)
        // 设置宽度为屏幕宽度
        setWidth(ScreenUtils.screenWidth(context))
        // 设置高度为屏幕高度的75%
        setHeight((ScreenUtils.screenHeight(context) * 0.75).toInt())

        val str = "0 / 200"
        // The span runs from 0 to the slash index, so in "0 / 200" it colors the first two
        // characters, the digit and the space.
        binding.tvWordCount.text = str.colorTextSpan(start = 0, end = str.indexOf("/"), color = ContextCompat.getColor(context, UiR.color.color_text_2))

        // 关闭按钮点击事件
        binding.ivClose.setOnThrottledClick { dismiss() }

        // 监听输入，更新字数
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's full length rather than the change counts, so 12 characters
                // gives "12 / 30" with characters 0 to 2 colored.
                val str = "${binding.etRemark.text.length} / 30"
                binding.tvWordCount.text =
                    str.colorTextSpan(
                        start = 0,
                        end = str.indexOf("/"),
                        color = ContextCompat.getColor(context, UiR.color.color_text_2)
                    )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 提交按钮
        binding.btnConfirm.setOnThrottledClick {
            listener?.invoke(binding.etRemark.text.toString())
            dismiss()
        }
    }

    fun setListener(listener: (String) -> Unit): RemarkDialog {
        this.listener = listener
        return this
    }


    fun setRemark(remark: String): RemarkDialog {
        if (remark == "无备注") {
            binding.etRemark.setText("")
        } else {
            // setText also fires the watcher, so the counter reflects the prefilled text.
            binding.etRemark.setText(remark)
        }
        return this
    }


}
