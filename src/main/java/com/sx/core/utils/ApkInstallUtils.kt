/*
 * Builds an ACTION_VIEW intent that passes an APK file to the system installer and starts it.
 * installApk is the public entry point, and it delegates the URI and flag setup to
 * buildInstallIntent.
 */
package com.sx.core.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * Apk 安装工具类
 */
object ApkInstallUtils {

    private fun buildInstallIntent(file: File, activity: Activity): Intent {
        val apkUri: Uri
        val install = Intent().apply {
            action = Intent.ACTION_VIEW
        }
        //7.0需要FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is AppUtils.packageName2 plus ".provider", so a FileProvider with that
            // authority must cover the file's directory, or getUriForFile throws.
            apkUri = FileProvider.getUriForFile(
                activity, AppUtils.packageName2 + ".provider", file
            )
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            apkUri = Uri.fromFile(file)
        }
        install.setDataAndType(apkUri, "application/vnd.android.package-archive")
        // NEW_TASK is added on both branches, so the installer opens in its own task.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return install
    }

    /**
     * 安装 apk文件
     */
    fun installApk(filePath: File, activity: Activity) {
        activity.startActivity(buildInstallIntent(filePath, activity))
    }
}
