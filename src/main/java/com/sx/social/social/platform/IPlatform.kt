/*
 * Defines what a social platform must offer: an install check, sharing, login, and hooks for
 * activity results and intents that come back through the activity class from getUIKitClazz.
 * Recyclable lets callers release what a platform holds once a flow ends.
 */
package com.sx.social.social.platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.sx.social.login.listener.OnLoginListener
import com.sx.social.share.listener.OnShareListener
import com.sx.social.share.model.ShareObj
import com.sx.social.social.listener.Recyclable
import com.sx.social.social.uikit.BaseActionActivity

interface IPlatform: Recyclable {
    fun isInstall(context: Context): Boolean
    fun shareSimple(act: Activity, obj: ShareObj?, type: Int, listener: OnShareListener?)
    fun login(act: Activity, type: Int, listener: OnLoginListener?)
    /**
     * Names the activity class that hosts this platform's flow; a null return is allowed by the
     * signature.
     */
    fun getUIKitClazz(): Class<*>?
    fun onActivityResult(activity: BaseActionActivity, requestCode: Int, resultCode: Int, data: Intent?)
    fun onResponse(o: Any?)
    fun handleIntent(intent: Intent?, activity: Activity)
}
