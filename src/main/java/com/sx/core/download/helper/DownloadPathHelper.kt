/*
 * Returns the folder where downloads are saved, creating it on each call so that writers can open
 * files there.
 */
package com.sx.core.download.helper

import android.os.Environment
import com.sx.core.download.DownloadManager
import java.io.File

/**
 * Where downloads are saved: the app's external download folder, or its files folder when there
 * is no external storage.
 */
object DownloadPathHelper {

    fun getDownloadDir(): String {
        val context = DownloadManager.instance.appContext
        // getExternalFilesDir returns null when external storage is unavailable.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)
        dir.mkdirs()
        return dir.absolutePath
    }

    fun downloadDir(): String = getDownloadDir()
}
