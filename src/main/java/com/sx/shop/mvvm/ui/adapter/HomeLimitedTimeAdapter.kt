/*
 * Shows flash-sale products, each with a live countdown based on a reference time the owner passes
 * to setCurrentTime. convert takes that time plus the realtime elapsed since it was set as the
 * current time. It then marks the row as not started or ended, or starts a one-second
 * TextCountDownTimer that runs until endTimeStamp. timerMap links each recycled time_tv to at most
 * one running timer, and the old timer is cancelled before the view is rebound. clearTimers stops
 * all timers; without it, they keep writing to their views until they finish.
 */
package com.sx.shop.mvvm.ui.adapter

import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.bean.SecKillProd
import com.sx.bridge.ktx.decimalSizeSpan
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.ktx.sizeTextSpan
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.scale
import com.sx.core.utils.TimeFormatUtils
import com.sx.shop.R
import app.imageloader.ImageLoader

/**
 * Description: 限时秒杀适配器
 *
 */
class HomeLimitedTimeAdapter() :
    BaseQuickAdapter<SecKillProd, BaseViewHolder>(R.layout.item_product_limited_time) {

    /**
     * Reference time given to setCurrentTime, in the same milliseconds as elapsedRealtime. While
     * it is 0, convert treats the current time as 0.
     */
    private var currentTime: Long = 0L

    // Elapsed realtime at which currentTime was set
    private var currentTimeSetAt: Long = 0L

    // 使用 Map 来存储每个 TextView 对应的计时器
    private val timerMap = HashMap<TextView, TextCountDownTimer>()

    private inner class TextCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private var textView: TextView
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            textView.text = "00:00:00"
        }

        // A formatCountdown result containing ":" is shown unchanged. Any other result is read as
        // a whole number of days and shown as "N 天后结束", and the view is hidden above 7. So "9"
        // hides the view and "3" shows "3 天后结束".
        override fun onTick(millisUntilFinished: Long) {
            val time = TimeFormatUtils.formatCountdown(millisUntilFinished)
            textView.text = if (time.contains(":")) time else "$time 天后结束"
            if (time.contains(":")) {
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = if (Integer.parseInt(time) > 7) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Stores the reference time together with the elapsed realtime at that moment, so later binds
     * can move it forward. If 1,000,000 is set at elapsed 5,000, a bind at elapsed 8,000 uses now
     * = 1,003,000. Rows already on screen are not rebound here.
     */
    fun setCurrentTime(currentTime: Long) {
        this.currentTime = currentTime
        this.currentTimeSetAt = SystemClock.elapsedRealtime()
    }

    /**
     * Cancels every stored timer and ignores any exception from cancel. The map is then emptied,
     * so later binds start with no timers.
     */
    fun clearTimers() {
        for (timer in timerMap.entries) {
            try {
                timer.value.cancel()
            } catch (e: Exception) {
                // 忽略取消时的异常
            }
        }
        timerMap.clear()
    }

    override fun convert(holder: BaseViewHolder, item: SecKillProd) {

        holder.setText(R.id.name_tv, item.prodName)

        //金额样式
        holder.setText(
            R.id.tv_product_price,
            "￥${item.seckillPrice?.formatNumber()}"
                .sizeTextSpan(0, 1, 12.scale)
                .decimalSizeSpan(12.scale)
        )

        ImageLoader.displayRounded(
            holder.getView(R.id.product_iv),
            ImageUrlHelper.getFullUrl(item.pic),
            4
        )

        // 获取倒计时TextView
        val countDownTimerTextView: TextView = holder.getView<TextView>(R.id.time_tv)

        // 处理倒计时逻辑
        // Views are recycled, so the timer from a previous item bound to this TextView is stopped
        // first, whatever this item shows.
        timerMap.remove(countDownTimerTextView)?.cancel()
        // Until setCurrentTime is called with a nonzero value, now is 0, so every row with a
        // positive startTimeStamp shows "未开始".
        val now = if (currentTime == 0L) 0L else currentTime + (SystemClock.elapsedRealtime() - currentTimeSetAt)
        // A null startTimeStamp or endTimeStamp counts as 0.
        if (now < (item.startTimeStamp ?: 0)) {
            // 未开始
            countDownTimerTextView.text = "未开始"
            countDownTimerTextView.visibility = View.VISIBLE
        } else if (now > (item.endTimeStamp ?: 0)) {
            // 已结束
            countDownTimerTextView.text = "00:00:00"
            countDownTimerTextView.visibility = View.VISIBLE
        } else {
            // now equal to endTimeStamp falls into this branch with leftTime 0.
            val leftTime = (item.endTimeStamp ?: 0) - now

            // 启动新的倒计时
            val timer =
                TextCountDownTimer(leftTime, 1000, countDownTimerTextView)
            timer.start()
            // Storing the timer under its view lets the next bind of that view, or clearTimers,
            // cancel it.
            timerMap[countDownTimerTextView] = timer
        }

    }

}
