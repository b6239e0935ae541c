/*
 * Shows the current stage of an order refund as a title, a message and an update time, plus an
 * instruction block that can be expanded. The layout is inflated and added in init.
 * updateRefundStatus turns the numeric status into fixed texts and decides whether the expand
 * toggle appears. The toggle's click handler flips the instruction's visibility along with its own
 * label and icon.
 */
package com.sx.shop.mvvm.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.sx.core.base.BaseLoadView
import com.sx.core.ktx.setThrottledClickListener
import com.sx.shop.R
import com.sx.shop.databinding.LayoutOrderRefundingViewBinding

class ApplyRefundView(
    context: Context?,
    attrs: AttributeSet?
) : BaseLoadView(context, attrs) {

    /**
     * Inflated without attaching to this view, then added explicitly in init.
     */
    private var binding: LayoutOrderRefundingViewBinding = DataBindingUtil.inflate<LayoutOrderRefundingViewBinding>(
        LayoutInflater.from(context),
        R.layout.layout_order_refunding_view,
        this,
        false
    )
    
    init {
        addView(binding.root)
        initExpandToggle()
    }
    
    private fun initExpandToggle() {
        binding.moreLayout.setThrottledClickListener {
            // Label and icon are chosen from the visibility before the flip. When the instruction
            // is shown, the toggle returns to the "more" label and the instruction is hidden.
            if (binding.instruction.visibility == View.VISIBLE) {
                binding.more.text = "更多说明"
                binding.moreIcon.setImageResource(R.drawable.ic_variant_more_instruction)
            } else {
                binding.more.text = "收起"
                binding.moreIcon.setImageResource(R.drawable.ic_expand_instruction)
            }
            binding.instruction.visibility = if (binding.instruction.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
    
    fun updateRefundStatus(status: Int?, updateTime: String?, rejectReason: String?) {
        // Statuses 5, 6, 7 and -1 hide the toggle. Any other value, including null, shows it.
        if (status == 5 || status == 6 || status == 7 || status == -1) {
           binding.moreLayout.visibility = GONE
        } else {
            binding.moreLayout.visibility = VISIBLE
        }
        binding.refundTime.text = updateTime
        // Status 4 shares the success texts with 5 but keeps the toggle visible. Null or an
        // unlisted status leaves title and message unchanged. Only the time is updated.
        when (status) {
            1 -> {
                binding.refundTitle.text = "退款申请待商家处理"
                binding.refundContent.text = "你已成功发起退款申请，等待商家处理"
            }
            2 -> {
                binding.refundTitle.text = "商家同意退款"
                binding.refundContent.text = "商家已同意，请按照商家给出的退款地址寄回商品"
            }
            3 -> {
                binding.refundTitle.text = "等待商家确认收货并退款"
                binding.refundContent.text = "你已发货，商家将在收货后尽快处理"
            }
            6 -> {
                binding.refundTitle.text = "退款关闭"
                binding.refundContent.visibility = GONE
            }
            7 -> {
                binding.refundTitle.text = "退款关闭"
                binding.refundContent.text = "商家未同意，请与商家协商后再次提交申请"
            }
            -1 -> {
                binding.refundTitle.text = "退款关闭"
                // Shows the reason passed in; a null reason leaves the message empty.
                binding.refundContent.text = rejectReason
            }
            4,5 -> {
                binding.refundTitle.text = "退款成功"
                binding.refundContent.visibility = GONE
            }
        }
    }
}
