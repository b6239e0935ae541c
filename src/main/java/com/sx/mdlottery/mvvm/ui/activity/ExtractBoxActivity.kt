/*
 * Runs a paid blind-box draw screen. It shows the prizes, the cash and yuanbao prices and the
 * balance, and turns each purchase into a reward animation followed by a dialog. initData asks
 * ExtractBoxViewModel to load the box and observes three LiveData streams, boxInit, reward and
 * payResult, each handed to one private handler. A loaded box fills the labels, the reward strip
 * and the ball group, then calls fetchResult. A pay result either opens the cashier under request
 * code 1000 or fetches the result at once, and an OK return from the cashier fetches it after a
 * short pause.
 */
package com.sx.mdlottery.mvvm.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.baseui.decoration.LinearSpaceHorizontalDecoration
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoCashier
import com.sx.bridge.router.gotoMain
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.dimen
import com.sx.core.ktx.setMarginStatusBar
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdlottery.R
import com.sx.mdlottery.bean.ExtractBoxInitBean
import com.sx.mdlottery.bean.ExtractPayBean
import com.sx.mdlottery.bean.ExtractReward
import com.sx.mdlottery.bean.RewardInfo
import com.sx.mdlottery.databinding.ActivityExtractBoxBinding
import com.sx.mdlottery.mvvm.ui.adapter.ExtractHomeRewardAdapter
import com.sx.mdlottery.mvvm.ui.dialog.ExtractBoxCommonDialogBuilder
import com.sx.mdlottery.mvvm.ui.dialog.ExtractBoxGetRewardDialogBuilder
import com.sx.mdlottery.mvvm.ui.dialog.ExtractBoxRecordDialog
import com.sx.mdlottery.mvvm.ui.dialog.ExtractBoxRewardPreviewDialog
import com.sx.mdlottery.mvvm.ui.dialog.ExtractBoxRuleDialog
import com.sx.mdlottery.mvvm.viewmodel.ExtractBoxViewModel
import app.imageloader.ImageLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.shop.type.ItemKind
import app.shop.type.PageCode

@Route(path = "/lottery/extractBox")
class ExtractBoxActivity : BaseActivity<ActivityExtractBoxBinding>() {

    /**
     * Created on first access; the observers in initData and every click handler share this one
     * view model instance.
     */
    private val viewModel by lazy { getViewModel(ExtractBoxViewModel::class.java) }
    private val rewardAdapter by lazy { ExtractHomeRewardAdapter() }

    override fun getPageId(): String = PageCode.EXTRACT_BOX.value

    override fun initData() {
        super.initData()
        // The callback builds a dialog with its close button hidden, whose first button finishes
        // the screen.
        viewModel.loadBoxInit {
            ExtractBoxCommonDialogBuilder(this@ExtractBoxActivity)
                .setNote("活动已结束")
                .setSubtitle("抽盒机活动将会不定时开启\n下次再来看看吧～")
                .setContent("下次再来", null)
                .hideCloseButton()
                .setFirstListener {
                    finish()
                }.show()
        }

        // Observers are attached after the load request, but LiveData still delivers the latest
        // value once the activity is started, so an early result is not lost.
        viewModel.boxInit.observe(this) {
            onInitLoaded(it)
        }
        viewModel.reward.observe(this) {
            onRewardReady(it)
        }
        viewModel.payResult.observe(this) {
            onPayResult(it)
        }
    }


    override fun onLayoutInflated() {
        super.onLayoutInflated()
        bindingView.titleBar.setMarginStatusBar()
        bindingView.titleBar.leftView.setOnThrottledClick {
            finish()
        }

        // The empty listener makes this overlay consume taps while it is visible, which
        // onRewardReady relies on during the draw animation.
        bindingView.clickDisableView.setOnThrottledClick() {
        }
        //规则
        bindingView.titleBar.rightView.setOnThrottledClick() {
            ExtractBoxRuleDialog(this).show()
        }

        //付费抽取
        bindingView.payToExtractIv.setOnThrottledClick() {
            // The callback is empty for this purchase, unlike the yuanbao purchase below, whose
            // callback shows the not-enough-yuanbao dialog.
            viewModel.payExtract(0) {
            }
        }
        //兑换
        bindingView.ybToExtractView.setOnThrottledClick() {
            viewModel.payExtract(1) {
                ExtractBoxCommonDialogBuilder(this@ExtractBoxActivity)
                    .setNote("元宝不足")
                    .setSubtitle("您账号中元宝不足，暂时不能抽取盲盒哦\n先去赚点元宝再来抽吧")
                    .setContent("确定", "押镖赚元宝")
                    .setSecondListener {
                        RouteNavigator.getInstance().gotoMain(2).navigate()
                    }.show()
            }
        }

        //中奖记录
        bindingView.recordView.setOnThrottledClick {
            ExtractBoxRecordDialog.Builder(this@ExtractBoxActivity).show()
        }


        //进入元宝明细
        bindingView.ybBalanceView.setOnThrottledClick {
            RouteNavigator.getInstance().openYuanBaoDetail().navigate()
        }

        //奖励列表
        bindingView.rewardRv.apply {
            adapter = rewardAdapter
            layoutManager = LinearLayoutManager(this@ExtractBoxActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(LinearSpaceHorizontalDecoration(0.dimen, 6.dimen))
        }
        // The adapter's data is cast to a list of RewardInfo, giving null if the cast fails, and
        // is passed along with the tapped position.
        rewardAdapter.setOnItemClickListener { adapter, _, position ->
            ExtractBoxRewardPreviewDialog(this@ExtractBoxActivity)
                .setRewards(adapter.data as? MutableList<RewardInfo>, position)
                .show()
        }

    }

    private fun onInitLoaded(bean: ExtractBoxInitBean) {
        // When extractDone is set, only the balance and record count are refreshed and the flag is
        // cleared. The early return keeps the prices, reward strip and balls as they are, since
        // addRewardBalls appends views and a second run would add a second set of balls.
        if (viewModel.extractDone) {
            viewModel.extractDone = false
            bindingView.ybBalanceTv.text = bean.yuanbaoBalance.toString()
            bindingView.recordCountTv.text = "${bean.winningRecordCount}次"
            return
        }
        // Both price labels are cleared first, so a type missing from costDetail shows nothing
        // instead of a stale value.
        bindingView.payAmountTv.text = ""
        bindingView.ybCountTv.text = ""
        bean.costDetail?.forEach {
            // Type 1 fills the cash label, e.g. coinCount 9.9 gives (￥9.9). Type 2 fills the
            // yuanbao label with the count cut to an integer, e.g. 30.0 gives (30). Any other type
            // is ignored.
            when (it.amountType) {
                1 -> {
                    bindingView.payAmountTv.text = "(￥${it.coinCount})"
                }

                2 -> {
                    bindingView.ybCountTv.text = "(${it.coinCount?.toInt()})"
                }
            }
        }
        bindingView.ybBalanceTv.text = bean.yuanbaoBalance.toString()
        bindingView.recordCountTv.text = "${bean.winningRecordCount}次"
        updateRewardList()
        addRewardBalls(bean.prizes)
        viewModel.fetchResult()
    }

    private fun addRewardBalls(list: List<RewardInfo>?) {
        // One LayoutParams object is shared by every ball; each is placed at the top centre of
        // sxBallGroup with a 64.dimen square size.
        val params = FrameLayout.LayoutParams(64.dimen, 64.dimen).apply {
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }
        list?.forEach {
            val imageView = ImageView(this)
            ImageLoader.load(imageView, ImageUrlHelper.mini(it.showPic), 0)
            imageView.setTag(R.id.circle_tag, true)
            bindingView.sxBallGroup.addView(imageView, params)
        }
    }

    //接收到奖励数据
    private fun onRewardReady(reward: ExtractReward) {
        // The overlay stays visible for the whole three-second pulse, so taps reaching it are
        // swallowed until the reward dialog is about to appear.
        bindingView.clickDisableView.isVisible = true
        val renderer = bindingView.sxBallGroup.ballView
        renderer?.pulse()
        // lifecycleScope cancels this coroutine if the activity is destroyed, so the dialog is not
        // shown on a finished screen.
        lifecycleScope.launch {
            delay(3000L)
            bindingView.clickDisableView.isVisible = false
            ExtractBoxGetRewardDialogBuilder(this@ExtractBoxActivity)
                .bindReward(reward)
                .show()

        }
    }


    private fun onPayResult(bean: ExtractPayBean) {
        // When isPlay is true, the cashier opens with the order number, or an empty string if none
        // came back, under request code 1000, which onActivityResult matches. Otherwise
        // fetchResult(true) is called at once.
        if (bean.isPlay == true) {
            val code = ItemKind.EXTRACT_BOX
            val orderNumber = bean.orderNumbers ?: ""
            RouteNavigator.getInstance().gotoCashier(code, orderNumber, isEort = -1, amount = bean.totalAmount)
                .navigate(this, 1000)
        } else {
            viewModel.fetchResult(true)
        }
    }

    /**
     * 更新奖列列表
     */
    private fun updateRewardList() {
        // Caps the strip at ten prizes: 14 prizes show the first 10, 6 show all 6, and a missing
        // list passes null to setList. It reads boxInit.value, not the bean handed to
        // onInitLoaded.
        val list = if ((viewModel.boxInit.value?.prizes?.size ?: 0) > 10) {
            viewModel.boxInit.value?.prizes?.take(10)
        } else {
            viewModel.boxInit.value?.prizes
        }
        rewardAdapter.setList(list)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 1000 triggers a fetch, after a 200 ms pause; any other
        // result fetches nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            lifecycleScope.launch {
                delay(200L)
                viewModel.fetchResult(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_extract_box)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarLight(false)
    }

    override fun onStart() {
        super.onStart()
        // The ball animation runs only between onStart and onStop, so it is paused while the
        // screen is not visible; a null ballView makes both calls do nothing.
        bindingView.sxBallGroup.ballView?.start()
    }

    override fun onStop() {
        super.onStop()
        bindingView.sxBallGroup.ballView?.stop()
    }


}
