/*
 * Shows a limited-time sale list with a countdown on each item. startCountdown loads details
 * through the view model; in the callback it may show a dialog, applies the page style, and
 * restarts a single coroutine that every second advances viewModel.serverTime by 1000 and sends a
 * formatted remaining time to each position in viewModel.positions. This runs on the first
 * initData and again whenever the "order_status_need_refresh" event fires, while the sections
 * LiveData separately replaces the adapter's list.
 */
package com.sx.shop.mvvm.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.dialog.OldUserHintDialog
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.manager.NightModeManager
import com.sx.core.utils.TimeFormatUtils
import com.sx.shop.R
import com.sx.shop.databinding.ActivityLimitedTimeProductBinding
import com.sx.shop.mvvm.ui.adapter.LimitedTimeAdapter
import com.sx.shop.mvvm.viewmodel.LimitedTimeProductViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import app.imageloader.ImageLoader
import app.shop.type.PageCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/shop/limitedTimeProduct")
class LimitedTimeProductActivity: BaseTitleBarActivity<ActivityLimitedTimeProductBinding>() {
    private val viewModel by lazy { getViewModel(LimitedTimeProductViewModel::class.java) }
    private val adapter by lazy { LimitedTimeAdapter() }
    /**
     * Only one ticking loop may run: it is cancelled before each relaunch, otherwise two loops
     * would each add 1000 per second to serverTime.
     */
    private var countdownJob: Job? = null

    private fun startCountdown() { 
        viewModel.loadDetail { 
            if (viewModel.enabled) {
                OldUserHintDialog(this).setFinishOnClose(true).showCustomerService().show()
            }
            bindStyle()
            countdownJob?.cancel()
            countdownJob = lifecycleScope.launch {
                // The first tick waits a second, so serverTime is not advanced right after
                // loading.
                delay(1000)
                // 每秒推进服务器时间并刷新各条目的倒计时
                while (true) {
                    withContext(kotlinx.coroutines.Dispatchers.Main) {
                        // Example: serverTime 10000 and a section timeStamp 70000 give formatter
                        // inputs 11000 and 70000 after the first tick, a 59000 gap; a missing
                        // section or timeStamp uses 0.
                        viewModel.serverTime += 1000
                        viewModel.positions.forEach { position ->
                            val time = TimeFormatUtils.formatCountdownBetween(viewModel.serverTime,viewModel.sections.value?.get(position)?.timeStamp?:0)
                            // The formatted time goes out as the change payload and is not stored
                            // in the section.
                            adapter.notifyItemChanged(position,time)
                        }
                    }
                    // The loop ends only when countdownJob is cancelled or the lifecycle scope is
                    // cancelled.
                    delay(1000)
                }
            }
        }
    }

    override fun getLayoutResId() = R.layout.activity_limited_time_product

    private fun bindStyle() {
        // Replaces the "限时秒杀" title set in onLayoutInflated; a missing style gives an empty title.
        setTitle(viewModel.style?.eventDisplayTitle?:"")
        // Visibility depends only on appWhitePageBackground, even when appDetailsPageBackground is
        // set.
        contentBinding.bgIv.visibility = if (viewModel.style?.appWhitePageBackground.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Night mode loads appWhitePageBackground, otherwise appDetailsPageBackground.
        if (NightModeManager.isSystemNightMode(this)) {
            ImageLoader.load(contentBinding.bgIv,ImageUrlHelper.buildUrl(viewModel.style?.appWhitePageBackground))
        } else {
            ImageLoader.load(contentBinding.bgIv,ImageUrlHelper.buildUrl(viewModel.style?.appDetailsPageBackground))
        }
    }

    override fun initData() {
        super.initData()
        startCountdown()
        LiveEventBus.get<Any>("order_status_need_refresh").observe(this){
            // Each event reloads details and restarts the countdown.
            startCountdown()
        }
        viewModel.sections.observe(this){
            // Each emission replaces the whole list; the ticker indexes this same sections value
            // by position.
            adapter.setList(it)
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitle("限时秒杀")
        with(contentBinding.limitedTimeRv) {
            layoutManager = LinearLayoutManager(this@LimitedTimeProductActivity)
            adapter = this@LimitedTimeProductActivity.adapter
        }
    }

    override fun getPageId(): String = PageCode.SEC_KILL_PAGE.value
}
