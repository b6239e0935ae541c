/*
 * Turns the text view into a resend button that counts down once per second: startCountdown saves
 * the label, disables the view and posts itself, and run ticks until zero, after which
 * resetCountdown restores it.
 */
package com.sx.setting.mvvm.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.sx.setting.R

/**
 * 类描述:自定义倒计时控件
 **/
class CountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr), Runnable {

    private var totalSeconds = 60 // 倒计时总时间

    private var remainingSeconds = 0
    private var savedText: CharSequence? = null

    /**
     * 开始倒计时
     */
    fun startCountdown() {
        savedText = text
        isEnabled = false
        remainingSeconds = totalSeconds
        // The first tick runs at once, so a total of 60 shows 59s first, and 0s stays up one
        // second before the reset.
        post(this)
    }

    /**
     * 取消当前倒计时
     */
    fun resetCountdown() {
        removeCallbacks(this)
        remainingSeconds = 0
        text = savedText
        setTextColor(ContextCompat.getColor(context, R.color.color_setting_fun))
        isEnabled = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(this)
    }

    override fun run() {
        if (remainingSeconds == 0) {
            resetCountdown()
            return
        }
        remainingSeconds--
        text = "重新发送(${remainingSeconds}s)"
        setTextColor(ContextCompat.getColor(context, R.color.color_setting_text3))
        postDelayed(this, 1000)
    }

    /**
     * Only startCountdown reads this, so a countdown already running keeps its count.
     */
    fun setTotalTime(totalTime: Int) {
        this.totalSeconds = totalTime
    }
}
