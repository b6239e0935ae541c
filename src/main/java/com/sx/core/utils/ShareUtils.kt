/*
 * Each share method passes a fixed package name and display label to open, which asks utilcodex
 * whether the package is installed on every call, so an app installed in the meantime is found.
 */
package com.sx.core.utils

import com.blankj.utilcode.util.AppUtils
import toast.ToastUtils

/**
 * Opens the app that the user shares to, after the text or images were copied or saved; the user
 * pastes them there. An app that is not installed is named in a toast.
 */
object ShareUtils {
    fun shareWechat() = open("com.tencent.mm", "微信")

    fun shareQq() = open("com.tencent.mobileqq", "QQ")

    fun shareSina() = open("com.sina.weibo", "微博")

    private fun open(packageName: String, name: String) {
        if (AppUtils.isAppInstalled(packageName)) AppUtils.launchApp(packageName) else ToastUtils.show("未安装$name")
    }
}
