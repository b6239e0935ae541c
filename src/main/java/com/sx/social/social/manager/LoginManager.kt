package com.sx.social.social.manager

import android.app.Activity
import android.content.Intent
import com.sx.social.login.listener.OnLoginListener

/**
 * Third-party login (200 QQ, 202 WeChat), as ShareManager shares: the platform for the target
 * logs in from its action activity, or at once when it has none.
 */
object LoginManager {
    private var loginListener: OnLoginListener? = null

    fun login(act: Activity, target: Int, listener: OnLoginListener?) {
        GlobalManager.release()
        loginListener = listener
        val platform = GlobalManager.newPlatformByTarget(act, target) ?: return
        platform.getUIKitClazz()?.let {
            act.startActivity(Intent(act, it).putExtra(GlobalManager.KEY_ACTION_TYPE, target))
            act.overridePendingTransition(0, 0)
        } ?: platform.login(act, target, listener)
    }

    /** Called by the action activity that login started. */
    fun actionLogin(activity: Activity, actionType: Int) {
        GlobalManager.getCurrentPlatform()?.login(activity, actionType, loginListener)
    }
}
