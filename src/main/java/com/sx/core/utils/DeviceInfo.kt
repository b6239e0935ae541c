/*
 * Gathers header values from Build, utilcodex and the app.device.id providers; every getter reads
 * afresh on each call, with nothing cached here. The three digest getters hash the same
 * certificate bytes from signature and fall back to "" when there are none.
 */
package com.sx.core.utils

import android.content.pm.PackageManager
import android.os.Build
import app.device.id.OaidHelper
import app.device.id.UuidProvider
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils as BlankjAppUtils

/**
 * The device and app values that every request carries as headers.
 */
object DeviceInfo {

    @JvmStatic
    fun getOs(): String = "android"

    @JvmStatic
    fun getUuid(): String = UuidProvider().uuid

    /**
     * OaidHelper is given the application from utilcodex, so no caller context is needed.
     */
    @JvmStatic
    fun getOaid(): String = OaidHelper.getInstance().getOaid(Utils.getApp())

    @JvmStatic
    fun getAppVersion(): String = BlankjAppUtils.getAppVersionName()

    @JvmStatic
    fun getAppVersionCode(): Int = BlankjAppUtils.getAppVersionCode()

    @JvmStatic
    fun getPackageName(): String = BlankjAppUtils.getAppPackageName()

    @JvmStatic
    fun getSignatureMd5(): String = signature()?.let { EncryptUtils.encryptMD5ToString(it) } ?: ""

    @JvmStatic
    fun getSignatureSha1(): String = signature()?.let { EncryptUtils.encryptSHA1ToString(it) } ?: ""

    @JvmStatic
    fun getSignatureSha256(): String = signature()?.let { EncryptUtils.encryptSHA256ToString(it) } ?: ""

    /**
     * The app's signing certificate; an unsigned build has none.
     */
    @Suppress("DEPRECATION")
    private fun signature(): ByteArray? {
        val app = Utils.getApp()
        // Only the first listed certificate is used, so an app with several signers is identified
        // by that one alone.
        return app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SIGNATURES)
            .signatures?.firstOrNull()?.toByteArray()
    }

    @JvmStatic
    fun getModel(): String = Build.MODEL

    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND

    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE
}
