/*
 * Shows the user's distribution profile: yuanbao balance, level name, level background and level
 * progress, all from DistributionCenterViewModel.userInfoLiveData. Data loads in initData and
 * again on pull-to-refresh, and each emission ends the refresh before updating the views. Tapping
 * the balance opens the yuanbao detail screen. The level area shows one of two view groups: a
 * progress group while the current level is below the next level, otherwise a top-level group with
 * just the experience total.
 */
package com.sx.distribution.mvvm.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.router.RouteNavigator
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.distribution.R
import com.sx.distribution.databinding.DistributionActivityPersonalCenterBinding
import com.sx.distribution.mvvm.viewmodel.DistributionCenterViewModel
import com.sx.ui.refresh.RefreshLayout
import app.imageloader.loadRoundedImage

@Route(path = "/distribution/personalCenter")
class DistributionPersonalCenterActivity : BaseTitleActivity<DistributionActivityPersonalCenterBinding>() {

    private val personalCenterViewModel by lazy {
        getViewModel(DistributionCenterViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        personalCenterViewModel.loadUserInfo()
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("个人中心")
        observeUserInfo()
        contentBinding.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                // Refresh calls loadUserInfo directly instead of initData, so only the user info
                // is fetched.
                personalCenterViewModel.loadUserInfo()
            }
        })

        contentBinding.tvYuanBao.setOnThrottledClick {
            RouteNavigator.getInstance().openYuanBaoDetail().navigate()
        }
    }

    private fun observeUserInfo() {
        personalCenterViewModel.userInfoLiveData.observe(this){
            contentBinding.refreshLayout.stopRefresh{
                // A null result only stops the refresh, and the previously shown values stay on
                // screen.
                if (it != null){
                    contentBinding.tvYuanBao.setText("${it.yetAmount ?: 0}")
                    contentBinding.tvLevelName.setText(it.distributeLevelName)
                    contentBinding.ivBg.loadRoundedImage(ImageUrlHelper.getImageUrl(it.levelBackgroundImg),16)
                    // Missing levels count as 0, so a null next level also leads to the top-level
                    // branch.
                    val distributeLevel = it.distributeLevel?:0
                    val nextDistributeLevel = it.nextDistributeLevel?:0
                    // For example, level 3 with next level 4 shows progress, while level 5 with
                    // next level 5 or a null next level shows the top-level group.
                    if (distributeLevel < nextDistributeLevel){
                       contentBinding.groupCurrentLevel.visibility = View.VISIBLE
                       contentBinding.groupMaxLevel.visibility = View.GONE
                       // The bar runs from 0 to the next level's total experience, and current
                       // experience is its position.
                       contentBinding.progressLevel.max = it.nextTotalExperience?:0
                       contentBinding.tvCurrentLevelTitle.setText("当前等级：Lv${it.distributeLevel}")
                       contentBinding.progressLevel.progress = it.currentExperience?:0
                        // With a next-level total of 500 and current experience of 320, the text
                        // reports 180 points still needed.
                        contentBinding.tvLevelDifference.setText("还差${(it.nextTotalExperience?:0)-(it.currentExperience?:0)}经验值升下一级")
                        contentBinding.tvCurrentLevel.setText("Lv${it.distributeLevel}")
                        contentBinding.tvNextLevel.setText("Lv${it.nextDistributeLevel}")
                    }else{
                        // INVISIBLE keeps the progress group's layout space, unlike the GONE used
                        // for the top-level group in the other branch.
                        contentBinding.groupCurrentLevel.visibility = View.INVISIBLE
                        contentBinding.groupMaxLevel.visibility = View.VISIBLE
                        contentBinding.tvMaxLevelDifference.setText("经验值：${it.currentExperience?:0}")
                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.distribution_activity_personal_center
    }
}
