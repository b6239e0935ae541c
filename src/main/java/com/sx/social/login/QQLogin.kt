/*
 * Starts a login by handing the activity, platform code 200 and the listener to LoginManager.
 */
package com.sx.social.login

import android.app.Activity
import com.sx.social.login.listener.OnLoginListener
import com.sx.social.social.manager.LoginManager

/**
 *@titleQQ登录
 */
class QQLogin(val activity: Activity) : ILogin {
    override fun login(listener: OnLoginListener) {
        //QQ平台类型
        LoginManager.login(activity, 200, listener)
    }

}
