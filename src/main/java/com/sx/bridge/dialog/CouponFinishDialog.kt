/*
 * Builds a non-cancellable dialog shown after a coupon order completes. bindCoupon fills the
 * coupon name, usage condition and price from a CouponInfo and returns the builder so it can be
 * chained. The action button runs the openRewardRecord(2) route and then dismisses, while the
 * close icon only dismisses.
 */
package com.sx.bridge.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.sx.bridge.bean.CouponInfo
import com.sx.bridge.databinding.DialogOrderThreeFinishBinding
import com.sx.bridge.ktx.sizeTextSpan
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.convertScaled
import com.sx.core.ktx.setThrottledClickListener
import com.sx.bridge.ktx.formatNumber

/**
 * 优惠券下单完成后弹窗
 */

class CouponFinishDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<CouponFinishDialog>(context) {

    private val binding = DialogOrderThreeFinishBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // Back key and outside touches are disabled, so ivClose and actionView are the only ways
        // to close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.ivClose.setThrottledClickListener {
            dismiss()
        }

        binding.actionView.setThrottledClickListener {
            RouteNavigator.gi()
                .openRewardRecord(2)
                .navigate()
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindCoupon(info: CouponInfo?): CouponFinishDialog {
        binding.couponNameTv.text = info?.couponName
        // Type 4 shows the shipping-fee text; every other type, including a null info, shows the
        // spend threshold, e.g. a null cashCondition formats 0.0.
        binding.useTypeTv.text =
            if (info?.couponType == 4) "减邮费" else "满${(info?.cashCondition ?: 0.0).formatNumber()}可用"

        // Inside these branches info is smart-cast to non-null, because a null info never matches
        // 1, 2, 4 or 5 and falls to else with empty text.
        binding.priceTv.text = when (info?.couponType) {
            // sizeTextSpan(0, 1, ...) resizes only the first character, the "¥" sign, and leaves
            // the amount unchanged.
            1, 4, 5 -> "¥${(info.reduceAmount ?: 0.0).formatNumber()}".sizeTextSpan(0, 1, convertScaled(14))
            2 -> "${(info.couponDiscount ?: 0.0).formatNumber()}折"
            else -> ""
        }
        return this
    }
}
