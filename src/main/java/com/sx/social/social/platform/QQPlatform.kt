/*
 * Adapts the Tencent QQ SDK to IPlatform, covering login and sharing to QQ friends or QZone.
 * Factory builds an instance only when an app ID and app name are configured, and attaches a
 * Tencent API to it. login and shareSimple each store a new UI listener that wraps the caller's
 * listener. The SDK's result comes back through onActivityResult, which passes it to the stored
 * listener by request code, so login or share must run before that result arrives. recycle drops
 * the API and both listeners, after which share and login calls do nothing.
 */
package com.sx.social.social.platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.sx.social.login.listener.OnLoginListener
import com.sx.social.share.listener.OnShareListener
import com.sx.social.share.model.ShareObj
import com.sx.social.social.SocialSDK
import com.sx.social.social.model.QQAccessToken
import com.sx.social.social.uikit.BaseActionActivity
import com.sx.social.social.uikit.QQActionActivity
import com.sx.social.social.utils.PackageUtils
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject

/**
 * target is whatever type Factory.create received, and every listener callback reports it.
 */
class QQPlatform private constructor(val target: Int): IPlatform {
    /**
     * Set only by Factory.create. It stays null after recycle, so the safe calls below then skip
     * the SDK silently.
     */
    private var mTencentApi: Tencent? = null
    private var mLoginUiListener: LoginUiListener? = null
    private var mShareUiListener: ShareUiListener? = null

    override fun getUIKitClazz(): Class<*> {
        return QQActionActivity::class.java
    }

    /**
     * Sets the caller's own ShareObj: an empty title is replaced by the configured app name before
     * the Bundle is built.
     */
    private fun shareToFriends(activity: Activity, obj: ShareObj) {
        if (obj.title.isEmpty()) {
            obj.title = SocialSDK.sInstance.opts.appName
        }

        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", obj.title)
        params.putString("summary", obj.summary)
        params.putString("targetUrl", obj.targetUrl)
        params.putString("imageUrl", obj.imageUrl)
        params.putString("appName", SocialSDK.sInstance.opts.appName)
        mTencentApi?.shareToQQ(activity, params, mShareUiListener)
    }

    private fun shareToZone(activity: Activity, obj: ShareObj) {
        if (obj.title.isEmpty()) {
            obj.title = SocialSDK.sInstance.opts.appName
        }

        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", obj.title)
        params.putString("summary", obj.summary)
        params.putString("targetUrl", obj.targetUrl)
        // QZone takes a list of image URLs, so the single imageUrl is wrapped in a one-element
        // list.
        params.putStringArrayList("imageUrl", arrayListOf(obj.imageUrl))
        mTencentApi?.shareToQzone(activity, params, mShareUiListener)
    }

    /**
     * Returns true if any one of the three listed packages is present.
     */
    override fun isInstall(context: Context): Boolean {
        return PackageUtils.hasPackage(context, "com.tencent.mobileqq")
                || PackageUtils.hasPackage(context, "com.tencent.tim")
                || PackageUtils.hasPackage(context, "com.tencent.qqlite")
    }

    override fun shareSimple(act: Activity, obj: ShareObj?, type: Int, listener: OnShareListener?) {
        // Replaced before obj and type are checked, so a rejected request still discards the
        // previous share listener. The rejection itself goes straight to the caller with type
        // rather than target.
        mShareUiListener = ShareUiListener(listener)

        if (obj != null) {
            // 300: QQ好友, 301: QQ空间
            if (type == 300) {
                shareToFriends(act, obj)
            } else if (type == 301) {
                shareToZone(act, obj)
            } else {
                listener?.onFailed(type, "错误的分享类型")
            }
        } else {
            listener?.onFailed(type, "分享内容为空")
        }
    }

    override fun login(act: Activity, type: Int, listener: OnLoginListener?) {
        // Kept in a field because the outcome arrives later through onActivityResult, not from
        // this call.
        mLoginUiListener = LoginUiListener(listener)
        mTencentApi?.login(act, "all", mLoginUiListener)
    }

    override fun onActivityResult(activity: BaseActionActivity, requestCode: Int, resultCode: Int, data: Intent?) {
        // 11101: 登录
        if (requestCode == 11101) {
            // mLoginUiListener is null if login never ran on this instance or recycle already
            // cleared it.
            Tencent.handleResultData(data, mLoginUiListener)
        }

        // 10103/10104: 分享
        if (requestCode == 10104
            || requestCode == 10103) {
            Tencent.handleResultData(data, mShareUiListener)
        }
    }

    override fun recycle() {
        mTencentApi = null
        mLoginUiListener?.recycle()
        mLoginUiListener = null

        mShareUiListener?.recycle()
        mShareUiListener = null
    }

    override fun onResponse(o: Any?) = PlatformDefaults.dispatchResponse(this, o)
    override fun handleIntent(intent: Intent?, activity: Activity) = PlatformDefaults.handleIntent(this, intent, activity)

    class Factory: PlatformFactory {
        // Returns 100 as the target, while create builds the platform with the type it is given
        // instead.
        override fun getPlatformTarget(): Int = 100

        override fun checkLoginTarget(type: Int): Boolean = type == 200

        override fun checkShareTarget(type: Int): Boolean {
            return type == 300 || type == 301
        }

        override fun create(context: Context, type: Int): IPlatform? {
            val opts = SocialSDK.sInstance.opts
            if (opts.qqAppID.isNotEmpty() && opts.appName.isNotEmpty()) {
                val platform = QQPlatform(type)
                val appId = opts.qqAppID
                // The authority is the process name plus a suffix; for example, process
                // "com.example.app" gives "com.example.app.file_provider".
                val authority = "${context.applicationInfo.processName}.file_provider"
                platform.mTencentApi = Tencent.createInstance(appId, context, authority)
                return platform
            }
            // Returns null when either qqAppID or appName is empty, so no platform is made.
            return null
        }

    }

    /**
     * Inner, so that callbacks can read the outer target. recycle nulls the wrapped listener,
     * which silences any late SDK callbacks.
     */
    inner class LoginUiListener(private var loginListener: OnLoginListener?): DefaultUiListener() {
        override fun onCancel() {
            loginListener?.onCancel(target)
        }

        override fun onComplete(response: Any?) {
            // Throws ClassCastException if the SDK returns anything other than a JSONObject. Only
            // access_token from the parsed token reaches the caller.
            val userJson = response as JSONObject
            val accessToken = Gson().fromJson(userJson.toString(), QQAccessToken::class.java)
            loginListener?.onComplete(target, accessToken.access_token)

        }

        override fun onError(e: UiError?) {
            loginListener?.onError(target, e?.errorDetail)
        }

        fun recycle() {
            loginListener = null
        }
    }

    inner class ShareUiListener(private var shareListener: OnShareListener?): DefaultUiListener() {
        override fun onCancel() {
            shareListener?.onCancel(target)
        }

        override fun onComplete(response: Any?) {
            shareListener?.onSuccess(target)
        }

        override fun onError(e: UiError?) {
            // Passes the SDK's errorMessage, whereas the login path passes errorDetail.
            shareListener?.onFailed(target, e?.errorMessage)
        }

        fun recycle() {
            shareListener = null
        }
    }
}
