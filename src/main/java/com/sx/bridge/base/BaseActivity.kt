/*
 * Base activity that checks the clipboard on resume for text wrapped in ¥! … !¥ markers. When such
 * text is found, it clears the clipboard and passes the whole text to the distribution service.
 * Any activity whose local class name contains "SplashActivity" skips this check.
 */
package com.sx.bridge.base

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IDistributionService
import com.sx.core.base.SxBaseActivity
import com.sx.core.utils.ClipboardUtils2
import keyboard.KeyboardAware

open class BaseActivity<SV : ViewDataBinding> : SxBaseActivity<SV>(), KeyboardAware {
    override fun onResume() {
        super.onResume()
        //如果是SplashActivity这里应该跳过
        val activityName = localClassName
        if(!activityName.contains("SplashActivity")){
            // Posting defers the check until after onResume has returned, on a later pass of the
            // main thread's queue.
            window.decorView.post {
                checkClipboard(this)
            }
        }
    }

    companion object {
        private fun checkClipboard(activity: BaseActivity<*>) {
            val clipboardText = ClipboardUtils2.getText(activity)

            if (clipboardText.isNotEmpty()) {
                // 正则匹配包含 ¥!...!¥ 的内容
                val regex = Regex("\u00a5!.*!\u00a5")
                // containsMatchIn finds the markers anywhere in the text. Because '.' does not
                // cross line breaks, both markers must sit on the same line.
                val matchResult = regex.containsMatchIn(clipboardText)

                if (matchResult) {
                    // The clipboard is cleared first so that the next resume does not open the
                    // same text again.
                    ClipboardUtils2.clear(activity)
                    (RouteNavigator.getInstance().getDistributionService().navigation().getService() as IDistributionService)
                        .openUrl(activity, clipboardText)
                }
            }
        }
    }
}
