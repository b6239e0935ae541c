/*
 * Wraps the AndroidAutoSize library. init sets it up for the application unless AppCheckUtils
 * excludes it. adaptActivity then reapplies the global density conversion to the given resources.
 * It does nothing until the library reports that it is initialized, or when the activity
 * implements CancelAdapt.
 */
package com.sx.core.utils

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.util.Log
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 屏幕适配工具类
 */
object AutoSizeUtils {

    /**
     * 检查是否已初始化
     */
    fun isInitialized(): Boolean {
        return me.jessyan.autosize.AutoSize.checkInit()
    }

    /**
     * 初始化
     */
    fun init(application: Application) {
        // When the app is excluded, both the initialization and the font-scale and Fragment
        // settings are skipped.
        if (!AppCheckUtils.isExcluded(application)) {
            me.jessyan.autosize.AutoSize.checkAndInit(application)
            me.jessyan.autosize.AutoSizeConfig.getInstance().apply {
                isExcludeFontScale = true // 文字不随系统字体缩放
                isCustomFragment = true // 支持 Fragment 适配
            }
        }
    }

    /**
     * 适配 Activity
     */
    fun adaptActivity(activity: Activity?, resources: Resources) {
        if (!isInitialized()) {
            return
        }

        // 排除需要取消适配的 Activity
        if (activity is CancelAdapt) {
            return
        }

        // The conversion runs on the calling thread, so density is applied before this method
        // returns.
        try {
            // Failures are logged and swallowed, so the resources keep whatever density they
            // already had.
            me.jessyan.autosize.AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        } catch (e: Exception) {
            Log.e("AndroidAutoSizeUtils", "Auto Size catch Exception:$e")
        }
    }

    /**
     * 是否可用
     */
    val isAvailable: Boolean
        get() {
            // Mirrors isInitialized only; the CancelAdapt exclusion is not considered here.
            if (!isInitialized()) {
                return false
            }
            return true
        }
}
