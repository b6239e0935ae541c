/*
 * Shows one reward from a list at a time, with its picture and name, and lets the user step left
 * and right through the list or open the product page of the reward on screen. Call setRewards
 * before showing the dialog: it stores the list and the start index, fills the view and decides
 * which arrows are enabled. The click handlers share position, and the arrows' enabled flags keep
 * it inside the list. The dialog ignores the back key and outside taps, so only the close icon
 * dismisses it.
 */
package com.sx.mdlottery.mvvm.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoProductDetail
import com.sx.core.api.BizData
import com.sx.core.base.BaseDialog
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setThrottledClickListener
import com.sx.mdlottery.bean.RewardInfo
import com.sx.mdlottery.databinding.DialogExtractBoxRewardPreviewBinding
import anim.AnimationStyles
import app.shop.type.TargetType
import app.shop.type.TrackEvent
import screen.ScreenUtils
import app.imageloader.load

class ExtractBoxRewardPreviewDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<ExtractBoxRewardPreviewDialog>(context) {
    private val binding =
        DialogExtractBoxRewardPreviewBinding.inflate(LayoutInflater.from(context))

    private var rewardList: List<RewardInfo>? = null
    private var position: Int = 0

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setAnimationStyle(AnimationStyles.CENTER)
        setWidth(ScreenUtils.getScreenWidth(context))

        // The left arrow starts disabled because position starts at 0; setRewards then sets both
        // arrows for the real index.
        binding.leftIv.isEnabled = false

        // The analytics event and the navigation both read the reward at the current position, so
        // they always refer to the reward on screen, and both fall back to an empty id when the
        // list or prodId is null.
        binding.buyView.setThrottledClickListener {
            (context as? BaseActivity<*>)?.logClickAnalysis(
                TrackEvent.GOODS_DETAIL_EXTRACT_BOX_1.type,
                BizData(
                    rewardList?.get(position)?.prodId?.toString() ?: "",
                    TargetType.PRODUCT.type
                )
            )
            RouteNavigator.instance.gotoProductDetail(
                rewardList?.get(position)?.prodId?.toString() ?: ""
            ).navigate()
        }

        binding.leftIv.setOnClickListener {
            this.showPrevious(it)

        }

        binding.rightIv.setOnClickListener {
            this.showNext(it)
        }

        binding.closeIv.setThrottledClickListener {
            dismiss()
        }


    }

    private fun showPrevious(v: View) {
        position--
        if (position == 0) {
            binding.leftIv.isEnabled = false
        }
        binding.rightIv.isEnabled = true
        binding.rewardCoverIv.load(ImageUrlHelper.getRealUrl(rewardList?.get(position)?.rewardPic))
        binding.nameTv.text = rewardList?.get(position)?.awardsName
    }

    private fun showNext(v: View) {
        position++
        if (position + 1 == (rewardList?.size ?: 0)) {
            binding.rightIv.isEnabled = false
        }
        binding.leftIv.isEnabled = true
        binding.rewardCoverIv.load(ImageUrlHelper.getRealUrl(rewardList?.get(position)?.rewardPic))
        binding.nameTv.text = rewardList?.get(position)?.awardsName

    }

    fun setRewards(list: List<RewardInfo>?, position: Int): ExtractBoxRewardPreviewDialog {
        this.rewardList = list
        this.position = position
        // For 3 rewards, start index 0 disables left and enables right, while index 2 enables left
        // and disables right.
        binding.leftIv.isEnabled = position > 0
        binding.rightIv.isEnabled = this.position + 1 != (list?.size ?: 0)
        binding.rewardCoverIv.load(ImageUrlHelper.getRealUrl(list?.get(this.position)?.rewardPic))
        binding.nameTv.text = list?.get(this.position)?.awardsName
        return this
    }
}
