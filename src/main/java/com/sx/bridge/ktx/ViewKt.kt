/*
 * Adds View click helpers: one widens the area that receives touches, and the other puts a
 * throttled click behind a login check.
 */
package com.sx.bridge.ktx

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import com.sx.core.ktx.setOnThrottledClick
import app.prefs.UserManager
import account.AccountHelper

fun View.addTouchDelegate(extraSize: Int) {
    if (parent != null && parent is View) {
        (parent as View).post {
            val rect = Rect()
            isEnabled = true
            getHitRect(rect)
            rect.left -= extraSize
            rect.top -= extraSize
            rect.right += extraSize
            rect.bottom += extraSize
            val touchDelegate = TouchDelegate(rect, this)
            (this.parent as View).touchDelegate = touchDelegate
        }
    }
}

/**
 * 带登录的点击事件扩展。
 * 如果用户已登录，则执行[success]。
 * 否则，显示登录对话框。
 */
fun View.clickWithLogin(success: (View) -> Unit) {
    setOnThrottledClick {
        // Login is checked at each click, not when the listener is set.
        if (UserManager.isLoggedIn()) {
            success(it)
        } else { AccountHelper.instance.loginDialog.show() }
    }
}
