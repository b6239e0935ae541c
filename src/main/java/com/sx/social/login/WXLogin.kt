/*
 * Starts a login by handing the activity, platform code 202 and the listener to LoginManager.
 */
package com.sx.social.login

import android.app.Activity
import com.sx.social.login.listener.OnLoginListener
import com.sx.social.social.manager.LoginManager

/**
 *@title微信登录
 */
class WXLogin(val activity: Activity) : ILogin {
    override fun login(listener: OnLoginListener) {
        //微信平台类型
        LoginManager.login(activity, 202, listener)
    }

}
