/*
 * Lets the user redeem a CD key. The commit button stays disabled until the input has text, and a
 * commit posts the key as a JSON body under "cdKey". On success, the result's type picks the
 * feedback: a custom centered toast for type 0, or a follow-up CouponExchangeSuccessDialog for any
 * other type. This dialog then closes.
 */
package com.sx.mine.mvvm.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.convertDimension
import com.sx.core.ktx.setThrottledClickListener
import com.sx.core.network.RequestLauncher
import com.sx.mine.api.MineApi2
import com.sx.mine.databinding.DialogCdkExchangeBinding
import com.sx.ui.databinding.DialogTaskRewardScoreBinding
import toast.showToast

/**
 * @Description CDKEY兑换
 */
class CdkExchangeDialog(context: Context) : BaseDialog.BaseDialogBuilder<CdkExchangeDialog>(context) {
    private val binding = DialogCdkExchangeBinding.inflate(LayoutInflater.from(context))
    private val api by lazy { MineApi2() }

    init {
        setContentView(binding.root)
        setWidth(convertDimension(269))
        setGravity(Gravity.CENTER)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.btnCommit.isEnabled = false
        binding.closeIv.setThrottledClickListener {
            dismiss()
        }
        binding.btnCommit.setThrottledClickListener {
            val map = mutableMapOf("cdKey" to binding.inputEt.text.toString())
            // Only a success callback is registered here, so on any other outcome the dialog stays
            // open with the key still entered.
            RequestLauncher.launchRequest({ api.exchangeCdKey(api.toJsonBody(map)) }) {
                onSuccess {
                    // A null result also takes the else branch and passes a null name to the
                    // coupon dialog.
                    if (it?.type == 0) {
                        //金币
                        showRewardToast("金币+" + it.name)
                    } else {
                        CouponExchangeSuccessDialog(context).setMessage(it?.name).show()
                    }
                    dismiss()
                }
            }
        }
        binding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This parses as (length ?: 0) > 0, so a null Editable also disables the button.
                binding.btnCommit.isEnabled = s?.toString()?.length ?: 0 > 0
            }

        })
    }

    private fun showRewardToast(message: String) {
        val bind = DialogTaskRewardScoreBinding.inflate(LayoutInflater.from(context))
        // Inflating without a parent leaves the root with no layout params, so wrap-content params
        // are set before the view is handed to showToast.
        bind.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bind.title.text = "兑换成功\n $message"
        showToast(bind.root, gravity = Gravity.CENTER, xOffset = 0, yOffset = 0)
    }

}
