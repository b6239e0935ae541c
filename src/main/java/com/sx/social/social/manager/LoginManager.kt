/*
 * Starts a third-party login for a target platform. When the platform has a relay activity, login
 * opens it with the target as KEY_ACTION_TYPE and keeps the listener. actionLogin is called later
 * and runs the login on the current platform with that stored listener. Otherwise login runs
 * directly.
 */
package com.sx.social.social.manager

import android.app.Activity
import android.content.Intent
import com.sx.social.login.listener.OnLoginListener

/**
 * 第三方登录：与 ShareManager 相同，平台有中转页时先启动中转页，由中转页回调 actionLogin
 */
object LoginManager {

    private var loginListener: OnLoginListener? = null

    fun login(act: Activity, target: Int, listener: OnLoginListener?) {
        // Resets the global platform state before the platform for this target is created.
        GlobalManager.release()
        loginListener = listener
        // An unknown target yields no platform, and login ends here without calling the listener.
        val platform = GlobalManager.newPlatformByTarget(act, target) ?: return
        platform.getUIKitClazz()?.let {
            val intent = Intent(act, it)
            intent.putExtra(GlobalManager.KEY_ACTION_TYPE, target)
            act.startActivity(intent)
            // Zero animations, so the relay opens without a visible transition.
            act.overridePendingTransition(0, 0)
        } ?: platform.login(act, target, listener)
    }

    fun actionLogin(activity: Activity, actionType: Int) {
        GlobalManager.getCurrentPlatform()?.login(activity, actionType, loginListener)
    }
}
