/*
 * Forwards to utilcodex's AppUtils and Utils, naming the library's AppUtils in full because this
 * object shares its name.
 */
package com.sx.core.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils

/**
 * App-level helpers over utilcodex, which init hands the application to.
 */
object AppUtils {

    @JvmStatic
    fun init(application: Application) {
        Utils.init(application)
    }

    @JvmStatic
    fun getVersionName(): String = com.blankj.utilcode.util.AppUtils.getAppVersionName()

    val packageName2: String
        get() = Utils.getApp().packageName

    @JvmStatic
    fun exitApp() {
        com.blankj.utilcode.util.AppUtils.exitApp()
    }

    /**
     * Brings the app's task to the front, starting its launcher activity when it has none.
     */
    @JvmStatic
    fun bringToFront(context: Context) {
        // A package without a launcher activity has no launch intent, and then nothing is started.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // NEW_TASK lets a non-activity context start the intent and brings an existing task of the
        // app forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        context.startActivity(intent)
    }
}
