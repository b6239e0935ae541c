/*
 * A non-cancellable new-user reward dialog whose image and two text lines all switch on the same
 * rewardType test in setRewardType. Both the know and close buttons just dismiss it.
 */
package com.sx.bridge.dialog

import android.content.Context
import android.view.LayoutInflater
import com.sx.bridge.R
import com.sx.bridge.databinding.DialogNewUserOneBinding
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setThrottledClickListener

/**
 * 新用户奖励弹窗，展示金币奖励或大转盘抽奖机会
 */
class NewUserOneDialog(context: Context) : BaseDialog.BaseDialogBuilder<NewUserOneDialog>(context) {

    private val binding = DialogNewUserOneBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.knowIv.setThrottledClickListener { dismiss() }
        binding.ivClose.setThrottledClickListener { dismiss() }
    }

    /**
     * rewardType 为 "1" 时展示金币奖励，否则展示大转盘抽奖机会
     */
    fun setRewardType(rewardType: String, rewardValue: Int): NewUserOneDialog {
        // Only the exact string "1" picks the coin variant; for example, ("1", 50) shows "50 金币".
        // Any other value, such as "01", shows the turntable variant and ignores rewardValue.
        binding.coinIv.setImageResource(
            if (rewardType == "1") R.drawable.ic_user_new_coin else R.drawable.ic_user_new_turntable
        )
        binding.coinValueTv.text = if (rewardType == "1") "$rewardValue 金币" else "大转盘抽奖机会"
        binding.coinHintTv.text = if (rewardType == "1") "可以前往金币商城兑换商品" else "试试手气抽取惊喜好礼"
        return this
    }
}
