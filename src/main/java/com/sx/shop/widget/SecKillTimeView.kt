/*
 * Shows a flash-sale countdown strip with an optional price, a title and a color theme. The
 * chained setters only store values; nothing changes on screen until refreshAll redraws the price,
 * title, countdown text and colors and then restarts a one-second CountDownTimer. On each tick,
 * 1000 ms is added to elapsedMillis and TimeFormatUtils formats the time left between elapsed and
 * total. The result is stored either as hours, minutes and seconds or as a day count, and the view
 * redraws. Binding a Lifecycle cancels the timer on destroy, and cancelTimer does the same on
 * demand.
 */
package com.sx.shop.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.sx.bridge.ktx.decimalSizeTextSpan
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.ktx.sizeTextSpan
import com.sx.core.ktx.convertScaled
import com.sx.core.utils.TimeFormatUtils
import com.sx.shop.R
import com.sx.shop.databinding.ViewSeckillTimeBinding

/**
 *@title秒杀时间控件
 */
class SecKillTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    /**
     *@title时间颜色
     */
    enum class BgColor(val color: Int) {
        /**
         * Each constant holds a color resource id, which applyBgColor resolves through
         * ContextCompat.getColor.
         */
        RED(R.color.color_red), ORANGE(R.color.color_orange)
    }

    /**
     * Inflating with this view as parent attaches the layout's children directly to this
     * ConstraintLayout.
     */
    private val binding = ViewSeckillTimeBinding.inflate(LayoutInflater.from(context), this)
    private var remainingDays: Int = 0//剩余天数
    private var hours = "00"//剩余小时
    private var minutes = "00"//剩余分钟
    private var seconds = "00"//剩余秒钟
    /**
     * The time left is totalMillis minus elapsedMillis, both in milliseconds, so both should be
     * set before refreshAll.
     */
    private var totalMillis: Long = 0//总毫秒数
    private var elapsedMillis: Long = 0//消逝毫秒数
    private var showPrice: Boolean = false//显示价格
    private var price: Double = 0.0//秒杀价
    private var bgColor: BgColor = BgColor.ORANGE
    private var timer: CountDownTimer? = null
    private var finishListener: (() -> Unit)? = null//倒计时结束
    private var title: String = ""

    //设置背景颜色
    private fun applyBgColor() {
        // One resolved color serves as the strip background and as the color of all three digit
        // fields.
        setBackgroundColor(ContextCompat.getColor(context, bgColor.color))
        binding.hourText.setTextColor(ContextCompat.getColor(context, bgColor.color))
        binding.minuteText.setTextColor(ContextCompat.getColor(context, bgColor.color))
        binding.secondText.setTextColor(ContextCompat.getColor(context, bgColor.color))
    }

    private fun updatePrice() {
        if (showPrice) {
            // The currency sign is the only character in the range 0 to 1 that is passed to
            // sizeTextSpan, and the decimals are sized separately before concatenation.
            binding.seckillPrice.text = sizeTextSpan(
                "￥" + formatNumber(price).decimalSizeTextSpan(convertScaled(12)),
                0,
                1,
                convertScaled(12)
            )
            binding.seckillPriceGroup.visibility = View.VISIBLE
            // The spacer and the price group swap visibility, so exactly one of them takes the
            // space in the layout.
            binding.space.visibility = GONE
        } else {
            binding.seckillPriceGroup.visibility = GONE
            binding.space.visibility = View.VISIBLE
        }
    }

    private fun updateCountdownText() {
        // A day count reuses secondText and hides the hour and minute group; for example,
        // remainingDays 3 shows "3" with the day unit.
        if (remainingDays > 0) {
            binding.secondText.text = remainingDays.toString()
            binding.timeGroup.visibility = GONE
            binding.dayUnit.visibility = View.VISIBLE
        } else {
            binding.hourText.text = hours
            binding.minuteText.text = minutes
            binding.secondText.text = seconds
            binding.timeGroup.visibility = View.VISIBLE
            binding.dayUnit.visibility = GONE
        }
        // The whole strip is hidden when more than seven days remain; 8 gives GONE and 7 stays
        // visible.
        visibility = if (remainingDays > 7) GONE else View.VISIBLE
    }

    private fun updateTitle() {
        binding.title.text = title
    }

    //更新时间，每隔一秒更新一次
    private fun startCountdown() {
        // Cancelling first keeps repeated refreshAll calls from running two timers that each add
        // 1000 ms per tick.
        timer?.cancel()
        // For example, a total of 90000 with 30000 elapsed starts a 60000 ms timer.
        val remainingMillis = totalMillis - elapsedMillis
        // When no time is left, no timer starts and the finish listener is not called here.
        if (remainingMillis > 0) {
            timer = object : CountDownTimer(remainingMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // CountDownTimer calls onTick once right at start, so the first display
                    // already counts one second; for example, 30000 elapsed becomes 31000.
                    elapsedMillis += 1000
                    // Three result shapes are handled below: blank, "HH:MM:SS" with colons, or a
                    // bare day number.
                    val remainingTime =
                        TimeFormatUtils.formatCountdownBetween(elapsedMillis, totalMillis)
                    // A blank result is treated as the end of the countdown; onFinish also ends
                    // it and fires the listener, however many ticks arrived.
                    if (remainingTime.isBlank()) {
                        remainingDays = 0
                        hours = "00"
                        minutes = "00"
                        seconds = "00"
                        finishListener?.invoke()
                    } else if (remainingTime.contains(":")) {
//                        天以内
                        remainingTime.split(":").apply {
                            remainingDays = 0
                            // The split expects three parts; for example, "01:05:09" gives hours
                            // "01", minutes "05" and seconds "09".
                            hours = get(0)
                            minutes = get(1)
                            seconds = get(2)
                        }
                    } else {
//                        剩余几天
                        remainingDays = remainingTime.toInt()
                    }
                    // The view is redrawn on every tick, whatever shape the result took.
                    updateCountdownText()
                }

                override fun onFinish() {
                    // Pinning elapsed to total means a later refreshAll computes zero remaining
                    // and starts no new timer.
                    elapsedMillis = totalMillis
                    remainingDays = 0
                    hours = "00"
                    minutes = "00"
                    seconds = "00"
                    updateCountdownText()
                    finishListener?.invoke()
                }
            }
            timer?.start()
        }
    }

    /**
     * The redraw order is price, title, text, color and then timer, and it must be called after
     * the setters, since they do not redraw.
     */
    fun refreshAll() {
        updatePrice()
        updateTitle()
        updateCountdownText()
        applyBgColor()
        startCountdown()
    }

    /**
     *@title设置是否显示价格
     */
    fun setShowPrice(showPrice: Boolean): SecKillTimeView {
        // Like every setter here, this only stores the value and returns the view for chaining.
        this.showPrice = showPrice
        return this
    }

    /**
     * This runs only if bindLifecycle registered the view as an observer.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        timer?.cancel()
        super.onDestroy(owner)
    }

    /**
     *@title绑定生命周期
     */
    fun bindLifecycle(lifecycle: Lifecycle): SecKillTimeView {
        // Once added, the view receives the owner's onDestroy and cancels its timer there.
        lifecycle.addObserver(this)
        return this
    }

    /**
     *@title设置背景颜色
     */
    fun setBgColor(bgColor: BgColor): SecKillTimeView {
        this.bgColor = bgColor
        return this
    }

    /**
     *@title秒杀结束
     */
    fun setOnFinish(finishListener: (() -> Unit)): SecKillTimeView {
        this.finishListener = finishListener
        return this
    }

    /**
     *@title设置总时间
     */
    fun setTotalMillis(totalMillis: Long): SecKillTimeView {
        this.totalMillis = totalMillis
        return this
    }

    /**
     *@title设置秒杀价
     */
    fun setPrice(price: Double): SecKillTimeView {
        this.price = price
        return this
    }

    /**
     *@title设置消逝时间
     */
    fun setElapsedMillis(elapsedMillis: Long): SecKillTimeView {
        // Lets the countdown resume partway through; for example, a total of 3600000 with 600000
        // elapsed shows 50 minutes left.
        this.elapsedMillis = elapsedMillis
        return this
    }

    /**
     *@title设置文字
     */
    fun setTitle(title: String): SecKillTimeView {
        this.title = title
        return this
    }

    /**
     *@title取消计时
     */
    fun cancelTimer() {
        // Cancelling leaves the digits as last drawn and does not call the finish listener.
        timer?.cancel()
    }

}
