/*
 * Creates download tasks bound to a caller's scope, and tells whether a first answer allows
 * fetching in ranges.
 */
package com.sx.core.download.utils

import com.sx.core.download.core.DownloadTask
import com.sx.core.download.core.FileLocation
import com.sx.core.download.helper.DownloadPathHelper
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * A task that fetches [url] into [savePath]/[saveName] (the url's last segment when no name is
 * given); it starts on start().
 */
fun CoroutineScope.download(
    url: String,
    saveName: String = "",
    savePath: String = DownloadPathHelper.getDownloadDir(),
): DownloadTask = DownloadTask(this, url, FileLocation(savePath, saveName.ifEmpty { url.substringAfterLast('/') }))

/**
 * Same as the extension, with every argument given. An empty saveName still falls back to the
 * url's last segment, so a url ending in /files/app.apk saves as app.apk.
 */
object DownloadUtils {
    fun download(scope: CoroutineScope, url: String, saveName: String, savePath: String): DownloadTask =
        scope.download(url, saveName, savePath)
}

/**
 * The server answered the "bytes=0-" request with a slice and told the whole length.
 */
fun Response<*>.supportsRange(): Boolean =
    code() == 206 && (headers()["Content-Range"]?.substringAfter('/')?.parseLongOrDefault(-1L) ?: -1L) > 0
