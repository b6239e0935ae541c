/*
 * Drives a countdown on a verification-code button. Each tick shows whole seconds formatted into
 * tickText, so 59999 ms shows as 59, and disables the view with the unavailable background.
 * onFinish restores finishText, the normal background and the enabled state. A null textView makes
 * both callbacks do nothing.
 */
package app.user.countdown

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.sx.user.R

/**
 * @description:　 倒计时
 */

class VerifyCodeTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val finishText: String,
    private val tickText: String,
    private val context: Context,
    private val textView:TextView?,
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        //倒计时结束
        textView?.text=finishText
        textView?.background=AppCompatResources.getDrawable(context,R.drawable.shape_login_btn)
        textView?.isEnabled=true
    }

    override fun onTick(millisUntilFinished: Long) {
        //倒计时中（剩余时间millisUntilFinished毫秒）
        textView?.text=String.format(tickText,(millisUntilFinished/1000))
        textView?.background=AppCompatResources.getDrawable(context,R.drawable.shape_login_btn_unable)
        textView?.isEnabled=false
        textView?.isClickable=true
    }
}
