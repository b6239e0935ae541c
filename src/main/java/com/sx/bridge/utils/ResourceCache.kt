/*
 * Keeps a zip of map resources in the app's internal files directory in step with a version
 * reported by the server. checkUpdate asks BridgeApi for the current resource info and compares
 * its version with the one held by AppVersionProvider. It then reuses the unpacked folder, unpacks
 * a zip already on disk, or calls downloadIfNeeded to fetch and unpack a new archive. The path
 * getters build locations inside the unpacked folder; they only join strings and never check that
 * a file exists.
 */
package com.sx.bridge.utils

import android.util.Log
import com.sx.core.base.SxApplication
import com.sx.bridge.api.BridgeApi
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.download.helper.DownloadState
import com.sx.core.download.utils.DownloadUtils
import com.sx.core.network.RequestLauncher
import com.sx.core.utils.FileUtils
import settings.AppVersionProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ResourceCache {
    init {
        val url = ImageUrlHelper.ImageUrlBuilder.build("/image/default/app/android_escort_map_resource.zip")
    }
    private val folderName = "escort_map_resource"
    private val rootDir = SxApplication.getApplication().filesDir.path

    private val api by lazy { BridgeApi() }

    fun checkUpdate(success: (() -> Unit)?, fail: ((String, String) -> Unit)?) {
        RequestLauncher.request({
            api.fetchResource()
        }) {
            onSuccess = {
                var url = ""
                if(it?.path?.addPath?.isNotEmpty()==true){
                    url = ImageUrlHelper.ImageUrlBuilder.build(it.path.addPath)
                }else if(it?.path?.replacePath?.isNotEmpty()==true){
                    url = ImageUrlHelper.ImageUrlBuilder.build(it.path.replacePath)
                }
                if (it?.version != AppVersionProvider.getVersion()) {
                    downloadIfNeeded(url,it?.version?:"", success, fail)
                } else {
                    // With matching versions, the unpacked folder is checked first, then a
                    // leftover zip, which is unpacked into rootDir. The archive is downloaded
                    // again only when neither exists.
                    val file = File("$rootDir${File.separator}${getFolderName()}")
                    if (file.exists()) {
                        success?.invoke()
                    } else {
                        val file = File("$rootDir${File.separator}${getFolderName()}.zip")
                        if (file.exists()) {
                            FileUtils.unzip("$rootDir${File.separator}${getFolderName()}.zip", "$rootDir${File.separator}")
                            success?.invoke()
                        } else {
                            downloadIfNeeded(url,it?.version, success, fail)
                        }
                    }
                }
            }
            // A null message or code from the request becomes an empty string before fail is
            // called.
            onFailure = { msg, code -> fail?.invoke(msg ?: "", code ?: "") }
        }
    }

    private fun downloadIfNeeded(url: String, version: String?,success: (() -> Unit)?, fail: ((String, String) -> Unit)?) {
        // An empty url skips the download and reports success at once, without saving any version.
        if (url.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                // Only after a Success state is the archive unpacked and the version saved, so a
                // failed download keeps the old version, is reported to fail, and retries on the
                // next check.
                val downloadTask = DownloadUtils.download(CoroutineScope(Dispatchers.IO), url, "${getFolderName()}.zip", rootDir)
                downloadTask.stateFlow().onEach {
                    Log.d("TAG", "it.state=$it,it.progress=${it.progress().percent()}")
                    if (it is DownloadState.Success) {
                        FileUtils.unzip("$rootDir${File.separator}${getFolderName()}.zip", "$rootDir${File.separator}")
                        AppVersionProvider.saveVersion(version)
                        withContext(Dispatchers.Main) { success?.invoke() }
                    } else if (it is DownloadState.Failed) {
                        withContext(Dispatchers.Main) { fail?.invoke(it.error?.message ?: "", "") }
                    }
                }.launchIn(CoroutineScope(Dispatchers.IO))
                // The download begins only here, after the state collector has been attached.
                downloadTask.start()
            }
        } else success?.invoke()
    }

    /**
     * Each getter yields rootDir/escort_map_resource/<subfolder>/fileName; for example,
     * getMapPath("a.png") ends in escort_map_resource/map/a.png.
     */
    fun getAnimalPath(fileName: String): String = "$rootDir${File.separator}$folderName${File.separator}animal${File.separator}$fileName"
    fun getEscortCartPath(fileName: String): String = "$rootDir${File.separator}$folderName${File.separator}escort_cart${File.separator}$fileName"
    fun getMapPath(fileName: String): String = "$rootDir${File.separator}$folderName${File.separator}map${File.separator}$fileName"
    fun getOtherPath(fileName: String): String = "$rootDir${File.separator}$folderName${File.separator}other${File.separator}$fileName"
    fun getFolderName(): String = folderName

}
