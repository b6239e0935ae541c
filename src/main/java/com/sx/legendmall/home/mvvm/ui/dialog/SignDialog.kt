/*
 * Shows a sign-in reward dialog whose text lists each reward earned, with every count styled by a
 * gradient built from two color resources. Both buttons only dismiss it.
 */
package com.sx.legendmall.home.mvvm.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnThrottledClick
import com.blankj.utilcode.util.SpanUtils
import com.sx.legendmall.home.R
import com.sx.legendmall.home.bean.Score
import com.sx.legendmall.home.databinding.DialogSignBinding
import gradient.GradientBuilder

/**
 * 签到奖励对话框
 */
class SignDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<SignDialog>(context) {

    private val binding: DialogSignBinding = DialogSignBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.sureBtn.setOnThrottledClick {
            dismiss()
        }
        binding.cancelBtn.setOnThrottledClick {
            dismiss()
        }
        setWidth(DimensionHelper.convertDimension(300))
    }

    fun setScore(score: Score) = apply {
        // setFontSize applies to the span just appended, so only the prefix and the + separators
        // are set to 14sp.
        val builder = SpanUtils().append("已获得 ").setFontSize(14, true)
        score
            .rewards
            ?.forEachIndexed { index, it ->
                val drawable = GradientBuilder().setColors(
                    intArrayOf(
                        ContextCompat.getColor(context, R.color.color_F8DEAA),
                        ContextCompat.getColor(context, R.color.color_DEAE5B)
                    )
                )
                // A + goes between rewards but never before the first one, so rewards of 10 points
                // and 5 coupons read as the prefix followed by 10points+5coupons.
                if (index != 0) {
                    builder.append("+").setFontSize(14, true)
                }
                // A null count or name appends an empty span, and null rewards leave only the
                // prefix.
                builder.append(it.count ?: "").setGradient(drawable)
                    .append(it.name ?: "")
            }
        binding.dialogScoreTv.text = builder.build()
    }

}
