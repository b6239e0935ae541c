/*
 * Shows a won reward and offers two actions: claim it as an order, or recycle it. bindReward must
 * be called before showing, because it stores the reward and fills in the name, cover and recycle
 * price. Both click handlers read that stored reward at click time. Claiming first sends
 * claimWinning through RequestLauncher. Only on success does it post an order-refresh event, build
 * winning-order arguments from the reward, navigate to order confirmation and dismiss. Recycling
 * opens ExtractRewardRecycleDialog with the reward and dismisses whether or not a reward was
 * bound.
 */
package com.sx.mdlottery.mvvm.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import app.order.OrderArgsBuilder
import app.shop.type.BuyEntrance
import app.shop.type.GoodsType
import anim.AnimationStyles
import screen.ScreenUtils
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoConfirmOrder
import com.sx.core.base.BaseDialog
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.network.RequestLauncher
import com.sx.mdlottery.api.ExtractApi2
import com.sx.mdlottery.bean.ExtractReward
import com.sx.mdlottery.databinding.DialogExtractBoxGetRewardBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import app.imageloader.ImageLoader

class ExtractBoxGetRewardDialogBuilder(context: Context) : BaseDialog.BaseDialogBuilder<ExtractBoxGetRewardDialogBuilder>(context) {

    private var mBinding = DialogExtractBoxGetRewardBinding.inflate(LayoutInflater.from(context))

    private val api by lazy { ExtractApi2() }

    private var reward: ExtractReward? = null

    init {
        setContentView(mBinding.root)
        setCanceledOnTouchOutSide(false)
        setCancelable(false)
        setAnimStyle(AnimationStyles.CENTER)
        setXScale(ScreenUtils.dialogWidthScale(context))

        mBinding.getRewardIv.setOnThrottledClick {
            // With no bound reward, or no winningRecordId, the request is sent with id 0.
            RequestLauncher.launchRequest({
                api.claimWinning((reward?.winningRecordId ?: 0))
            }, {
                setOnSuccess {
                    // 通知抽盒子订单刷新
                    LiveEventBus.get<Boolean>("extract_box_order_refresh").post(true)
                    // Fallbacks when fields are missing: product count 1, an empty prodId and an
                    // empty winningId; shopId is always "1".
                    val args = OrderArgsBuilder()
                        .withWinning(
                            prodCount = reward?.skuCount ?: 1,
                            prodId = reward?.prodId ?: "",
                            shopId = "1",
                            winningId = reward?.winningRecordId?.toString() ?: "",
                            skuId = reward?.skuId
                        ).getArgs()
                    RouteNavigator.get().gotoConfirmOrder(GoodsType.REWARD.type, BuyEntrance.REWARD, args, false).navigate()
                    // dismiss() sits inside setOnSuccess, so a failed claim leaves this dialog
                    // open and the user can tap again.
                    dismiss()
                }
            })


        }

        mBinding.btn2View.setOnThrottledClick {
            // With no bound reward, this button only dismisses.
            reward?.let {
                ExtractRewardRecycleDialog(context).bindReward(it).show()
            }
            dismiss()
        }
    }

    fun bindReward(data: ExtractReward): ExtractBoxGetRewardDialogBuilder {
        this.reward = data
        mBinding.nameTv.text = data.awardsName
        // Reads the reward field that was just assigned, so this is data.pic.
        ImageLoader.load(mBinding.rewardCoverIv, ImageUrlHelper.fullUrl(reward?.pic))
        mBinding.btn2TextTv.text = "回收得${reward?.recoveryPrice}"
        return this
    }

}
