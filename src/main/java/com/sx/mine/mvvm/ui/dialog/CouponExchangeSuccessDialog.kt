/*
 * Confirms a successful coupon exchange in a centered dialog that cannot be cancelled, with a
 * width of 269 converted units. setMessage supplies the coupon name. The close icon only dismisses
 * the dialog, while the other button opens the reward record screen and then dismisses.
 */
package com.sx.mine.mvvm.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoRewardRecord
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.convertDimension
import com.sx.core.ktx.setThrottledClickListener
import com.sx.mine.databinding.DialogCouponExchangeSuccessBinding

/**
 * @Description 优惠券兑换成功
 */
class CouponExchangeSuccessDialog(context: Context) : BaseDialog.BaseDialogBuilder<CouponExchangeSuccessDialog>(context) {
    private val binding = DialogCouponExchangeSuccessBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setWidth(convertDimension(269))
        setGravity(Gravity.CENTER)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.closeIv.setThrottledClickListener {
            dismiss()
        }
        binding.knowTv.setThrottledClickListener {
            RouteNavigator.get().gotoRewardRecord().start()
            dismiss()
        }
    }

    fun setMessage(name: String?): CouponExchangeSuccessDialog {
        // A null name is assigned as it is, so the text view shows nothing.
        binding.couponTv.text = name
        return this
    }

}
