package com.sx.social.social.platform

import android.content.Context

/**
 * 平台工厂接口
 */
interface PlatformFactory {
    /**
     * 获取平台标记
     */
    fun getPlatformTarget(): Int

    /**
     * 判断是否登录支持
     */
    fun checkLoginTarget(type: Int): Boolean

    /**
     * 判断是否分享支持
     */
    fun checkShareTarget(type: Int): Boolean

    /**
     * 创建平台
     */
    fun create(context: Context, type: Int): IPlatform?

}
