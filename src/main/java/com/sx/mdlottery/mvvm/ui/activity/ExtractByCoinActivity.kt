/*
 * Renders a coin-based draw page from a detail bean loaded through ExtractByCoinViewModel. The
 * first shareLotteryVos entry is shown as this week's draw and the second as next week's, with a
 * two-tab pager of record fragments underneath. Data flows from loadDetail into detailLiveData,
 * whose observer calls onBeanChanged, which hands the entries to bindThisWeek and bindNextWeek.
 * Each reminder or join action except a failed join calls viewModel.updateReminder and then
 * loadDetail again, so the screen redraws through that same observer instead of patching views. A
 * single countDownTimer field is cancelled and replaced on every bind, and its onFinish reloads
 * the detail.
 */
package com.sx.mdlottery.mvvm.ui.activity

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import appbar.AppBarStateListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sx.baseui.widget.shape.view.ShapeView
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoProductDetail
import com.sx.core.api.BizData
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.convertDimension
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.ktx.setStatusHolder
import com.sx.core.ktx.setStatusImmersive
import com.sx.core.ktx.setStatusOffset
import com.sx.core.utils.TimeFormatUtils
import com.sx.mdlottery.R
import com.sx.mdlottery.bean.ExtractByCoinBean
import com.sx.mdlottery.databinding.ActivityExtractByCoinBinding
import com.sx.mdlottery.mvvm.ui.dialog.ExtractByCoinJoinFailedDialog
import com.sx.mdlottery.mvvm.ui.dialog.ExtractByCoinJoinSuccessDialog
import com.sx.mdlottery.mvvm.ui.dialog.ExtractByCoinRemindDialog
import com.sx.mdlottery.mvvm.ui.dialog.ExtractByCoinRuleDialog
import com.sx.mdlottery.mvvm.ui.fragment.ExtractByCoinRecordFragment
import com.sx.mdlottery.mvvm.viewmodel.ExtractByCoinViewModel
import app.imageloader.ImageLoader
import kotlin.math.abs
import toast.ToastUtils
import app.shop.type.PageCode
import app.shop.type.TargetType
import app.shop.type.TrackEvent

@Route(path = "/lottery/extractByCoin")
class ExtractByCoinActivity : BaseActivity<ActivityExtractByCoinBinding>() {

    /**
     * Lazy, so getViewModel runs on first access, which is the loadDetail call in initData.
     */
    private val viewModel by lazy { getViewModel(ExtractByCoinViewModel::class.java) }
    /**
     * Owned by the activity and handed to PagerAdapter by index: position 0 is a default
     * ExtractByCoinRecordFragment and position 1 is built with 1.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * At most one timer is kept here, because bindThisWeek cancels the old one before assigning a
     * new one.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getPageId(): String {
        return PageCode.EXTRACT_BY_COIN.value
    }

    override fun initData() {
        super.initData()
        // The load starts before the observer is attached; LiveData still hands a started observer
        // its latest value, so a result that lands first is not lost.
        viewModel.loadDetail()
        viewModel.detailLiveData.observe(this) { data ->
            onBeanChanged(data)
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        bindingView.titleBgView.setStatusImmersive()
        bindingView.titleView.setStatusHolder()
        bindingView.extractByCoinTitleIv.setStatusOffset()
        bindingView.backIv.setOnThrottledClick {
            finish()
        }
        bindingView.myCoinValueTv.setOnThrottledClick {
            RouteNavigator.getInstance().openIntegralDetail().start()
        }
        bindingView.ruleIv.setOnThrottledClick {
            viewModel.loadRule { data ->
                ExtractByCoinRuleDialog(this, data).show()
            }
        }
        bindingView.prodView.setOnThrottledClick {
            // With a null or empty list, prodId falls back to "" for both the tracking event and
            // the navigation.
            val data = viewModel.detailLiveData.value?.shareLotteryVos?.firstOrNull()
            logClickAnalysis(
                TrackEvent.GOODS_DETAIL_EXTRACT_BY_COIN_1.type,
                BizData(data?.prodInfos?.prodId ?: "", TargetType.PRODUCT.type)
            )
            RouteNavigator.getInstance().gotoProductDetail(data?.prodInfos?.prodId ?: "").start()
        }
        bindingView.nextProdView.setOnThrottledClick {
            // Guards the get(1) below, which would throw with fewer than two entries; a null list
            // counts as size 0.
            if ((viewModel.detailLiveData.value?.shareLotteryVos?.size ?: 0) < 2) {
                return@setOnThrottledClick
            }
            val data = viewModel.detailLiveData.value?.shareLotteryVos?.get(1)
            logClickAnalysis(
                TrackEvent.GOODS_DETAIL_EXTRACT_BY_COIN_2.type,
                BizData(data?.prodInfos?.prodId ?: "", TargetType.PRODUCT.type)
            )
            RouteNavigator.getInstance().gotoProductDetail(data?.prodInfos?.prodId ?: "").start()
        }
        // Maps the collapse offset onto the title background alpha; only onOffsetUpdate does work.
        bindingView.appBarLayout.addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun onOffsetUpdate(
                totalScrollRange: Int,
                state: AppBarStateListener.AppBarState?,
                verticalOffset: Int
            ) {
                // fade the title background in as the app bar collapses
                val alpha = abs(verticalOffset.toFloat() / totalScrollRange)
                // Example: verticalOffset -150 with totalScrollRange 300 gives alpha 0.5. With a
                // range of 0 the division gives NaN or infinity, which fails this check, so alpha
                // is left unchanged.
                if (alpha <= 1.0f) {
                    bindingView.titleBgView.alpha = alpha
                }
            }

            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: AppBarStateListener.AppBarState?,
                verticalOffset: Int
            ) {}
        })
        // Tabs are set up once per layout inflation, after the header listeners.
        initTabs()
    }

    private fun initTabs() {
        // The order of this list must match the fragment order below, because configureTab indexes
        // it by pager position.
        val tabs = mutableListOf("历史中奖","我参与的")
        tabs.forEach { name ->
            val tab = bindingView.tabLayout.newTab()
            val view = LayoutInflater.from(this)
                .inflate(R.layout.view_extract_by_coin_tab, null)
            val textView = view?.findViewById<TextView>(R.id.tab_name_tv)
            textView?.text = name
            tab.customView = view
            bindingView.tabLayout.addTab(tab)
        }
        fragments.add(ExtractByCoinRecordFragment()) // 历史中奖
        fragments.add(ExtractByCoinRecordFragment(1)) // 我参与的
        // The adapter reads fragments, so they must be added before this assignment.
        bindingView.vpRecord.adapter = PagerAdapter(this)
        // Attaching the mediator builds one tab per adapter item and styles each through
        // configureTab by position.
        TabLayoutMediator(bindingView.tabLayout, bindingView.vpRecord, true, true) { t, i ->
            configureTab(tabs,t, i)
        }.attach()
        // Keeps the selected and unselected styling in sync after the initial styling done by
        // configureTab.
        bindingView.tabLayout.addOnTabSelectedListener(TabSelectionListener())
    }

    /**
     * Inflates a fresh tab view for position i; index 0 gets the selected look because it is the
     * tab shown first.
     */
    private fun configureTab(tabs: MutableList<String>, t: TabLayout.Tab, i: Int) {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.view_extract_by_coin_tab, null)
        val textView = view?.findViewById<TextView>(R.id.tab_name_tv)
        textView?.text = tabs[i]
        // 16sp with a visible underline marks the selected tab and 14sp without it marks the
        // others, the same values TabSelectionListener applies.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (i == 0) 16f else 14f)
        val lineView = view?.findViewById<ShapeView>(R.id.line_view)
        lineView?.visibility = if (i == 0) View.VISIBLE else View.GONE
        t.customView = view
    }

    /**
     * Swaps text size and underline visibility on selection changes; reselection does nothing.
     */
    private inner class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Inflates the tab layout when no custom view exists, so the findViewById calls below
            // have a view to search.
            if (tab?.customView == null) {
                tab?.setCustomView(R.layout.view_extract_by_coin_tab)
            }
            val textView = tab?.customView?.findViewById<TextView>(R.id.tab_name_tv)
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            val lineView = tab?.customView?.findViewById<ShapeView>(R.id.line_view)
            lineView?.visibility = View.VISIBLE
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab?.customView == null) {
                tab?.setCustomView(R.layout.view_extract_by_coin_tab)
            }
            val textView = tab?.customView?.findViewById<TextView>(R.id.tab_name_tv)
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            val lineView = tab?.customView?.findViewById<ShapeView>(R.id.line_view)
            lineView?.visibility = View.GONE
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    }

    inner class PagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
        /**
         * Item count follows the fragments list; createFragment hands back the instances stored
         * there rather than building new ones.
         */
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }


    /**
     * Re-run on every detail emission, so all the header views and click listeners are rebuilt
     * from the newest bean.
     */
    private fun onBeanChanged(data: ExtractByCoinBean) {
        // A null score shows as 0.
        bindingView.myCoinValueTv.text = (data.score ?: 0).toString()
        // Comparing with true treats a null isReceive as false.
        bindingView.waitTagIv.visibility = if (data.isReceive == true) View.VISIBLE else View.GONE
        val mine = data.shareLotteryVos?.firstOrNull()
        bindThisWeek(mine)
        // A second entry binds the next-week card; otherwise null hides it.
        if ((data.shareLotteryVos?.size ?: 0) > 1) {
            bindNextWeek(data.shareLotteryVos?.get(1))
        } else {
            bindNextWeek(null)
        }
    }

    private fun bindNextWeek(lottery: ExtractByCoinBean.ShareLottery?) {
        // A null lottery hides the whole next-week card and returns before any view is bound.
        bindingView.nextWeekView.visibility = if (lottery == null) View.GONE else View.VISIBLE
        if (lottery == null) {
            return
        }
        ImageLoader.loadImage(
            bindingView.extractZeroNextProdIv,
            ImageUrlHelper.ImageUrlBuilder.getImageUrl(lottery.prodInfos?.prodPic),
            4
        )
        bindingView.extractZeroNextProdNameTv.text = lottery.prodName
        bindingView.extractZeroNextOldPriceTv.text = "￥${lottery.prodInfos?.price}"
        // Adds the strike-through flag while keeping the existing paint flags.
        bindingView.extractZeroNextOldPriceTv.paintFlags =
            bindingView.extractZeroNextOldPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        bindingView.needUserCountTv.text = "满${lottery.partakeNum}人开奖"
        //下期提醒我参与
        val shapeDrawableBuilder = bindingView.remindNextJoinTv.shapeDrawableBuilder
        // reminder == false gives an outlined orange button; true or null falls to the else branch
        // and gives the filled style, with stroke width 0.
        shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this, if (lottery.reminder == false) R.color.transparent else R.color.color_F39C77))
        shapeDrawableBuilder.setStrokeColor(ContextCompat.getColor(this, if (lottery.reminder == false) R.color.color_FF6F33 else R.color.transparent))
        shapeDrawableBuilder.setStrokeWidth(convertDimension(if (lottery.reminder == false) 2 else 0))
        shapeDrawableBuilder.intoBackground()
        bindingView.remindNextJoinTv.setTextColor(
            ContextCompat.getColor(
                this,
                if (lottery.reminder == false) R.color.color_FF6F33 else R.color.white
            )
        )
        // With a reminder set, the button shows the formatted startTimes, using 0 when startTimes
        // is null.
        bindingView.remindNextJoinTv.text = if (lottery.reminder == false) {
            "提醒我报名"
        } else {
            "${TimeFormatUtils.formatMonthDayTime(lottery.startTimes ?: 0)}开始报名"
        }
        bindingView.remindNextJoinTv.setOnThrottledClick {
            // The second argument is true only when reminder is false, so each tap flips the state
            // seen at bind time; the callback branches on that captured value, and loadDetail then
            // rebinds with the new one.
            viewModel.updateReminder(lottery.wfhdConfigId ?: 0, lottery.reminder == false) {
                if (lottery.reminder == false) {
                    ExtractByCoinRemindDialog(this, 1, lottery).show()
                } else {
                    ToastUtils.show("已取消提醒")
                }
                viewModel.loadDetail()
            }
        }
    }

    private fun bindThisWeek(lottery: ExtractByCoinBean.ShareLottery?) {
        //说明没有本周预告
        bindingView.emptyGroup.visibility = if (lottery == null) View.VISIBLE else View.GONE
        // INVISIBLE keeps the group's layout space while the empty group is shown, whereas GONE
        // would collapse it.
        bindingView.weekDataGroup.visibility = if (lottery == null) View.INVISIBLE else View.VISIBLE
        bindingView.actionBtnView.visibility = if (lottery != null) View.VISIBLE else View.GONE
        // With no entry, only placeholder texts are set; the listeners below are still attached
        // and send wfhdConfigId 0.
        if (lottery == null) {
            bindingView.timeCountTv.text = "敬 请 期 待"
            bindingView.thisWeekTitleTv.text = "抽奖暂未开始"
        }
        if (lottery != null) {
            //已报名 or 未报名
            bindingView.thisWeekTitleTv.text =
                if (lottery.enrolled == true) {
                    "本周抽奖-开奖倒计时"
                } else {
                    // extractId is compared with the entry's timestamps: before startTimes,
                    // between startTimes and endTimes inclusive, or after endTimes; an enrolled
                    // entry always takes the last title.
                    if (viewModel.extractId <= (lottery.endTimes ?: 0)) {
                        if (viewModel.extractId < (lottery.startTimes ?: 0)) {
                            //未开始，报名倒计时
                            "本周抽奖-报名开始倒计时"
                        } else {
                            //已经开始，报名结束倒计时
                            "本周抽奖-报名倒计时"
                        }
                    } else {
                        //开奖
                        "本周抽奖-开奖倒计时"
                    }
                }
            // Example: extractId 1000, startTimes 5000, endTimes 9000 and not enrolled gives 5000
            // - 1000 = 4000 ms until startTimes. At 6000 it gives 9000 - 6000 = 3000. At 9500, or
            // when enrolled, it counts toward partakeTimes.
            val leftTime: Long = if (lottery.enrolled == true) {
                //已经报名 开奖倒计时
                (lottery.partakeTimes ?: 0) - viewModel.extractId
            } else {
                if (viewModel.extractId <= (lottery.endTimes ?: 0)) {
                    if (viewModel.extractId < (lottery.startTimes ?: 0)) {
                        //未开始，报名倒计时
                        (lottery.startTimes ?: 0) - viewModel.extractId
                    } else {
                        //已经开始，报名结束倒计时
                        (lottery.endTimes ?: 0) - viewModel.extractId
                    }
                } else {
                    //开奖
                    (lottery.partakeTimes ?: 0) - viewModel.extractId
                }
            }
            Log.e("leftTime", "$leftTime")
            // Cancels the previous timer so that only one timer writes timeCountTv and triggers a
            // reload.
            countDownTimer?.cancel()
            // A zero or negative leftTime starts no timer and shows the zero formatting instead.
            if (leftTime > 0) {
                countDownTimer = JoinCountdownTimer(leftTime)
                countDownTimer?.start()
            } else {
                bindingView.timeCountTv.text = TimeFormatUtils.formatRemainingDays(0)
            }

            bindingView.extractZeroJoinNumTv.text =
                "${lottery.enrollment}人已报名/满${lottery.partakeNum}人开奖"
            ImageLoader.loadImage(
                bindingView.extractZeroProdIv,
                ImageUrlHelper.ImageUrlBuilder.getImageUrl(lottery.prodInfos?.prodPic),
                4
            )

            bindingView.extractZeroProdNameTv.text = lottery.prodName
            bindingView.extractZeroOldPriceTv.text = "￥${lottery.prodInfos?.price}"
            bindingView.extractZeroOldPriceTv.paintFlags =
                bindingView.extractZeroOldPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Shown only when enrolled is exactly false and extractId lies in the inclusive range
            // [startTimes, endTimes]; a null enrolled hides it.
            bindingView.joinView.visibility =
                if (lottery.enrolled == false
                    && viewModel.extractId >= (lottery.startTimes ?: 0)
                    && viewModel.extractId <= (lottery.endTimes ?: 0)
                ) View.VISIBLE else View.GONE
            // Shown when enrolled is false and extractId is past endTimes; this does not overlap
            // with joinView, which needs extractId at or below endTimes.
            bindingView.joinFinishIv.visibility =
                if (lottery.enrolled == false && viewModel.extractId > (lottery.endTimes ?: 0))
                    View.VISIBLE else View.GONE
            bindingView.extractCoinTv.text = "（${lottery.coinCount}金币）"
            // For an enrolled entry, exactly one of joinSuccessIv and openTimeTv (below) shows,
            // depending on whether reminder is false or true.
            bindingView.joinSuccessIv.visibility =
                if (lottery.enrolled == true && lottery.reminder == false) View.VISIBLE else View.GONE
            bindingView.openTimeTv.visibility =
                if (//已报名且已开启提醒
                    (lottery.enrolled == true && lottery.reminder == true)
                    //当前时间<开始报名时间且已开启提醒
                    || ((viewModel.extractId < (lottery.startTimes ?: 0)) && (lottery.reminder == true))
                )
                    View.VISIBLE else View.GONE
            // The comparison is strict, so an extractId equal to startTimes still shows the
            // startTimes text rather than partakeTimes.
            bindingView.openTimeTv.text =
                if (viewModel.extractId > (lottery.startTimes ?: 0)) {
                    "${
                        TimeFormatUtils.formatMonthDayTime(lottery.partakeTimes ?: 0)
                    } 开奖"
                } else {
                    "${
                        TimeFormatUtils.formatMonthDayTime(lottery.startTimes ?: 0)
                    } 开始报名"
                }
            // Complements openTimeTv before startTimes: remindJoinIv needs reminder false, while
            // openTimeTv needs reminder true.
            bindingView.remindJoinIv.visibility = if (
                //当前时间<开始报名时间 && 未提醒我参与
                viewModel.extractId < (lottery.startTimes ?: 0)
                && lottery.reminder == false
            )
                View.VISIBLE else View.GONE
        }
        // These listeners capture the lottery from this bind and are replaced on every rebind, so
        // a tap always acts on the most recent entry.
        bindingView.joinView.setOnThrottledClick {
            // Passes null as the second argument and branches on the Boolean given to the
            // callback: success opens the success dialog, failure opens the failed dialog without
            // reloading.
            viewModel.updateReminder(lottery?.wfhdConfigId ?: 0, null) {
                if(it){
                    val dialog = ExtractByCoinJoinSuccessDialog(this, lottery)
                    // Confirming in the success dialog sends a second updateReminder with true,
                    // then shows the remind dialog with type 0 and reloads.
                    dialog.setConfirmCallback {
                        viewModel.updateReminder(lottery?.wfhdConfigId ?: 0, true) {
                            ExtractByCoinRemindDialog(this,0, lottery).show()
                            viewModel.loadDetail()
                        }
                    }
                    dialog.show()
                    // Reloads as soon as the dialog opens, independent of the confirm callback's
                    // own reload.
                    viewModel.loadDetail()
                } else {
                    ExtractByCoinJoinFailedDialog(this, lottery).show()
                }
            }
        }
        // Each of these three buttons sends a fixed reminder value and then reloads, so visibility
        // is recomputed from fresh data.
        bindingView.joinSuccessIv.setOnThrottledClick {
            viewModel.updateReminder(lottery?.wfhdConfigId ?: 0, true) {
                ExtractByCoinRemindDialog(this,0, lottery).show()
                viewModel.loadDetail()
            }
        }
        bindingView.openTimeTv.setOnThrottledClick {
            viewModel.updateReminder(lottery?.wfhdConfigId ?: 0, false) {
                ToastUtils.show("已取消提醒")
                viewModel.loadDetail()
            }
        }
        // Shows the remind dialog with type 1, the value the next-week button also uses, whereas
        // the enrolled-reminder paths use 0.
        bindingView.remindJoinIv.setOnThrottledClick {
            viewModel.updateReminder(lottery?.wfhdConfigId ?: 0, true) {
                ExtractByCoinRemindDialog(this,1, lottery).show()
                viewModel.loadDetail()
            }
        }
    }


    /**
     * Ticks once per second; leftTime is passed straight in as the milliseconds to count down.
     */
    private inner class JoinCountdownTimer : CountDownTimer {

        constructor(millisInFuture: Long) : super(millisInFuture, 1000)

        /**
         * Reloads the detail when time runs out, so the next bind recomputes the phase and starts
         * the following countdown.
         */
        override fun onFinish() {
            viewModel.loadDetail()
        }

        /**
         * Formats the remaining milliseconds on each tick.
         */
        override fun onTick(millisUntilFinished: Long) {
            bindingView.timeCountTv.text = TimeFormatUtils.formatRemainingDays(millisUntilFinished)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_extract_by_coin)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so it cannot keep ticking or call loadDetail after the activity is gone.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        setStatusBarLight(true)
    }
}
