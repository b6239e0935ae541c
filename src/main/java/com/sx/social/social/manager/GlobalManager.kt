package com.sx.social.social.manager

import android.app.Activity
import android.content.Context
import com.sx.social.social.SocialSDK
import com.sx.social.social.platform.IPlatform

object GlobalManager {

    /**
     * The platform currently in use.
     */
    private var platform: IPlatform? = null

    /**
     * Intent extra key holding the action type.
     */
    const val KEY_ACTION_TYPE = "KEY_ACTION_TYPE"

    fun getCurrentPlatform() = platform

    fun savePlatform(platform: IPlatform?) {
        this.platform = platform
    }

    /**
     * Recycles the saved platform and clears it, so getCurrentPlatform returns null until another
     * platform is saved.
     */
    fun release() {
        platform?.recycle()
        platform = null
    }

    /**
     * 200 and 202 go to login, 300 to 304 go to share; any other action type is ignored.
     */
    fun dispatchAction(activity: Activity, actionType: Int) {
        when (actionType) {
            200, 202 -> {
                LoginManager.actionLogin(activity, actionType)
            }
            300,
            301,
            302,
            303,
            304 -> {
                ShareManager.actionShare(activity, actionType)
            }
            else -> {
                //No support for the else.
            }
        }
    }

    /**
     * Picks the first factory in index order, so when several match, the lower index wins. Also
     * saves the created platform as current; returns null and leaves the current platform
     * unchanged when none match.
     */
    fun newPlatformByTarget(context: Context, target: Int): IPlatform? {
        //A factory matches when its key is the target or it supports the target for login or share.
        val factoryArr =
            SocialSDK.sInstance.opts.factories
        val size = factoryArr.size()
        loop@ for (index in 0 until size) {
            val key = factoryArr.keyAt(index)
            val factory = factoryArr.valueAt(index)
            // Skips a factory only when its key differs from the target and it supports the target
            // for neither login nor share.
            if (key != target &&
                !factory.checkLoginTarget(target) &&
                !factory.checkShareTarget(target)
            ) {
                continue@loop
            }
            platform = factory.create(context, key)
            return platform
        }
        return null
    }
}
