/*
 * Asks the user to confirm recycling a won reward. bindReward fills in the cover, name, original
 * price and recovery price, and stores the reward that both buttons read, so call it before
 * showing the dialog. The back button reopens the get-reward dialog for the same reward and then
 * dismisses. The confirm button sends deleteWinning with the record id; on success it posts a
 * refresh event, shows a result dialog and then dismisses.
 */
package com.sx.mdlottery.mvvm.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseDialog
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setThrottledClickListener
import com.sx.core.network.RequestLauncher
import com.sx.mdlottery.api.ExtractApi2
import com.sx.mdlottery.bean.ExtractReward
import com.sx.mdlottery.databinding.DialogExtractBoxRewardRecycleBinding
import anim.AnimationStyles
import com.jeremyliao.liveeventbus.LiveEventBus
import screen.ScreenUtils
import app.imageloader.loadRounded

class ExtractRewardRecycleDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<ExtractRewardRecycleDialog>(context) {
    private val binding = DialogExtractBoxRewardRecycleBinding.inflate(
        LayoutInflater.from(context)
    )
    private val api by lazy {
        ExtractApi2()
    }
    private var reward: ExtractReward? =null


    fun bindReward(data: ExtractReward):ExtractRewardRecycleDialog{
        this.reward=data
        // The second argument is the corner radius passed to loadRounded.
        binding.coverIv.loadRounded(ImageUrlHelper.getRealUrl(data.pic),4)
        binding.nameTv.text = data.awardsName
        binding.priceTv.text="商品原价：￥${data.price}"
        binding.recyclePriceTv.text="回收价：${data.recoveryPrice}"
        return this
    }


    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setAnimationStyle(AnimationStyles.CENTER)
        setWidth(ScreenUtils.getScreenWidth(context))
        binding.backIv.setThrottledClickListener {
            // If bindReward was never called, the dialog just dismisses and opens nothing else.
            reward?.let {
                ExtractBoxGetRewardDialogBuilder(context)
                    .bindReward(it).show()
            }
            dismiss()
        }
        binding.btn2View.setThrottledClickListener {
            RequestLauncher.launchRequest({
                // When the reward or its record id is missing, 0 is sent as the id.
                api.deleteWinning(reward?.winningRecordId ?: 0)
            }) {
                this.setOnSuccess {
                    // Posts true under the "extract_box_order_refresh" key, so observers of that
                    // key learn that a reward was recycled.
                    LiveEventBus.get<Any>("extract_box_order_refresh").post(true)
                    ExtractBoxCommonDialogBuilder(context)
                        .setNote("奖品回收成功")
                        .setSubtitle("奖品 ${reward?.prodName} 已回收成功 回收价格为${reward?.recoveryPrice} 已发放至您的账户～")
                        .setFirstListener {
                            // The first button of the result dialog opens the yuan bao detail
                            // route.
                            RouteNavigator.instance.openYuanBaoDetail().navigate()
                        }
                        .setContent("前往查看","确定")
                        .show()
                    // The dialog dismisses only on success, so after a failed request it stays
                    // open and the user can retry.
                    dismiss()
                }
            }

        }
    }
}
