/*
 * Shows one piece-collection reward: the owned pieces in a list, the reward name and full picture,
 * a claim button whose visibility, label and enabled state come from the reward's flags, and a
 * "new" animation on each of nine fixed slots whose piece was just obtained. All data is read from
 * the `rewardInfo` given at construction, and `initData` fills every view from it in one pass.
 * With no info, every check falls to its null branch.
 */
package com.sx.mdescort.mvvm.ui.fragment

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoRewardRecord
import com.sx.core.base.BaseFragment
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdescort.R
import com.sx.mdescort.bean.PieceRewardInfo
import com.sx.mdescort.databinding.FragmentPieceRewardBinding
import com.sx.mdescort.mvvm.ui.adapter.RewardMaskAdapter
import app.imageloader.ImageLoader

class PieceRewardFragment(private val rewardInfo: PieceRewardInfo?) : BaseFragment<FragmentPieceRewardBinding>() {
    // The system recreates a restored page through this one.
    constructor() : this(null)

    private val adapter by lazy { RewardMaskAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_piece_reward
    }

    override fun initView() {
        bindView.rewardRecyclerView.adapter = adapter

        // The throttled handler opens the reward record page. `initData` disables the button once
        // the reward is picked or expired.
        bindView.getRewardTv.setOnThrottledClick {
            RouteNavigator.instance().gotoRewardRecord().navigate()
        }
    }

    /**
     * Shows and starts the slot's animation only if its index is in the list, and hides it
     * otherwise. A drawable that is not an `AnimationDrawable` is shown but not started.
     */
    private fun updateNewAnim(anim: ImageView, indexList: MutableList<Int>, index: Int) {
        if (indexList.contains(index)) {
            anim.visibility = View.VISIBLE
            (anim.drawable as? AnimationDrawable)?.start()
        } else {
            anim.visibility = View.GONE
        }
    }

    // Plays the "new" animation on each slot whose piece was just obtained
    private fun startNewAnims() {
        // Indices of pieces with `newGot == true`. For example, if pieces 0 and 4 are new, slots 1
        // and 5 animate and the other seven are hidden. Pieces past index 8 have no slot.
        val newIndexList = mutableListOf<Int>()
        rewardInfo?.myFragments?.forEachIndexed { index, piece ->
            if (piece.newGot == true) {
                newIndexList.add(index)
            }
        }
        updateNewAnim(bindView.newAnim1Iv, newIndexList, 0)
        updateNewAnim(bindView.newAnim2Iv, newIndexList, 1)
        updateNewAnim(bindView.newAnim3Iv, newIndexList, 2)
        updateNewAnim(bindView.newAnim4Iv, newIndexList, 3)
        updateNewAnim(bindView.newAnim5Iv, newIndexList, 4)
        updateNewAnim(bindView.newAnim6Iv, newIndexList, 5)
        updateNewAnim(bindView.newAnim7Iv, newIndexList, 6)
        updateNewAnim(bindView.newAnim8Iv, newIndexList, 7)
        updateNewAnim(bindView.newAnim9Iv, newIndexList, 8)
    }

    override fun initData() {
        adapter.setList(rewardInfo?.myFragments)

        bindView.nameTv.text = rewardInfo?.name

        ImageLoader.load(bindView.fullPicIv, ImageUrlHelper.buildUrl(rewardInfo?.fullPic))


        // The button and hint appear only when `collected` is true. A null info or null flag hides
        // them.
        if (rewardInfo?.collected == true) {
            bindView.getRewardTv.visibility = View.VISIBLE
            bindView.hintTv.visibility = View.VISIBLE
        } else {
            bindView.getRewardTv.visibility = View.GONE
            bindView.hintTv.visibility = View.GONE
        }

        // The smart cast allows `rewardInfo.expired` because `picked == false` implies the info is
        // non-null. The else branch covers a picked reward, and also an expired, null or unknown
        // `picked` state, which gets the expired label.
        if (rewardInfo?.picked == false && !rewardInfo.expired) {
            bindView.getRewardTv.text = "去领取实物奖励"
            bindView.getRewardTv.isEnabled = true
        } else {
            if (rewardInfo?.picked == true) {
                bindView.getRewardTv.text = "已集满已领取"
                bindView.getRewardTv.isEnabled = false
            } else {
                bindView.getRewardTv.text = "已集满已过期"
                bindView.getRewardTv.isEnabled = false
            }
        }

        startNewAnims()
    }

}
