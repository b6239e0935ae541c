/*
 * Shows the daily sign-in page for the current user, with their avatar, coin balance, reward
 * progress and a sign-in calendar. Score info observed from the mine service fills the coin label,
 * the reward progress and the calendar's signed and streak state. If that info says today is not
 * signed, the page signs in right away through fetchScore, and the calendar's sign button takes
 * the same path. Each successful sign-in shows a score dialog, refreshes user info and reloads the
 * signed days, which the dateList observer then draws on the calendar.
 */
package com.sx.legendmall.home.mvvm.ui.activity

import app.shop.type.PageCode
import app.shop.type.TrackEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.SignReward
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IMineService
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.utils.DateUtils
import com.sx.legendmall.home.R
import com.sx.legendmall.home.bean.Score
import com.sx.legendmall.home.bean.SignBean
import com.sx.legendmall.home.databinding.ActivitySignBinding
import com.sx.legendmall.home.mvvm.ui.dialog.RuleDialog
import com.sx.legendmall.home.mvvm.ui.dialog.SignDialog
import com.sx.legendmall.home.mvvm.viewModel.SignViewModel
import com.sx.legendmall.home.widget.SignCalendar
import app.imageloader.ImageLoader
import app.prefs.UserManager
import java.util.Date

@Route(path = "/home/sign")
class SignActivity : BaseTitleBarActivity<ActivitySignBinding>() {
    private val viewModel: SignViewModel by lazy {
        getViewModel(SignViewModel::class.java)
    }
    private val mineService: IMineService by lazy {
        // The routed target is cast to IMineService, so a target of any other type throws at first
        // use rather than at construction.
        RouteNavigator.instance.getMineService().build().target() as IMineService
    }

    override fun getPageId(): String {
        return PageCode.SIGN_IN.value
    }


    override fun initData() {
        super.initData()
        ImageLoader.loadImageWithPlaceholder(contentBinding.headIv, ImageUrlHelper.getFullUrl(UserManager.getAvatar()), R.drawable.ic_default_head)
        // Signed days are first requested for today's date, formatted with DateUtils.datePattern.
        viewModel.loadSignDays(DateUtils.format(Date(),DateUtils.datePattern))
        // The activity is the lifecycle owner, and a null score info emission is skipped entirely.
        mineService.getScoreInfo().observe(this, {
            it?.let {
                contentBinding.integralTv.text = String.format("当前金币: " + it.score);

                showSignRewards(it.signRewardList,it.signInCount)
                contentBinding.signCalendar.setSign(it.isSignIn == 1)
                // A null streak count is shown as zero continuous days.
                contentBinding.signCalendar.setContinuousSign(it.signInCount ?: 0)
                // Sign in automatically when today has not been signed yet
                if (it.isSignIn != 1) {
                    // The automatic sign-in logs the same tracking event as a manual tap.
                    logClickAnalysis(TrackEvent.SIGN.type)
                    viewModel.fetchScore(
                        onSuccess = {
                            showScoreDialog(it)
                            mineService.refreshUserInfo()
                            viewModel.loadSignDays()
                        }
                    )
                }
            }
        })

        // Each emitted list replaces the calendar's marks, and the total shown is the list's size,
        // so every entry counts once, duplicates included.
        viewModel.dateList.observe(this, { item ->
            contentBinding.signCalendar.setSignList(item)
            contentBinding.signCalendar.setTotalSign(item.size)
        })
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()

        setTitle("每日签到")

        setRightText("规则")
        // The rule dialog appears only after fetchRule calls back with the rule text.
        getRightTitleView().setOnThrottledClick {
            showRuleDialog()
        }

        contentBinding.signCalendar.setListener(object : SignCalendar.CalendarListener {
            override fun onDateChanged(date: String) {
                // Changing the shown date reloads signed days for that date, and the dateList
                // observer redraws the calendar.
                viewModel.loadSignDays(date)
            }

            override fun onSignClick() {
                logClickAnalysis(TrackEvent.SIGN.type)
                // The success chain here is the same as for the automatic sign-in in initData.
                viewModel.fetchScore(
                    onSuccess = {
                        showScoreDialog(it)
                        mineService.refreshUserInfo()
                        viewModel.loadSignDays()
                    }
                )
            }
        })
    }

    private fun showScoreDialog(score: Score) {
        SignDialog(this)
            .setScore(score)
            .show()
    }

    private fun showRuleDialog() {
        viewModel.fetchRule {
            RuleDialog(this)
                .setRuleText(it)
                .show()
        }
    }

    /**
     * Turns the reward list into 1-based day entries, using 0 for a missing score and an empty
     * string for a missing picture. For example, three rewards become days 1, 2 and 3.
     */
    private fun showSignRewards(signRewardList: List<SignReward>?, signInCount: Int?) {
        val signList = mutableListOf<SignBean>()
        signRewardList?.let {
            for (index in it.indices) {
                signList.add(
                    SignBean(
                        it[index].score ?: 0,
                        it[index].lotteryPic ?: "",
                        index + 1
                    )
                )
            }
        }
        // With a null or empty reward list, the progress view is left as it was.
        if (signList.isNotEmpty()) {
            contentBinding.signProgress.setData(signList)
            contentBinding.signProgress.setCurr(signInCount ?: 0)
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_sign
    }
}
