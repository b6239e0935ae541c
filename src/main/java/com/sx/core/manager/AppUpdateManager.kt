/*
 * Asks the server whether a newer app version exists, keeps the answer in this singleton, then
 * downloads the APK and installs it once storage permissions are granted. checkVersion must run
 * first: it fills latestVersion, which getVersion, isForceUpdate and downloadAndInstall all read,
 * and downloadAndInstall returns without doing anything while it is null or has no APK URL. The
 * check result goes both to updateLiveData and to the caller's lambda. Download progress, errors
 * and success reach the caller through AppUpdateCallback.
 */
package com.sx.core.manager

import android.Manifest
import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sx.core.api.ApiClient
import com.sx.core.bean.VersionBean
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.download.helper.DownloadPathHelper
import com.sx.core.download.helper.DownloadState
import com.sx.core.download.utils.download
import com.sx.core.network.RequestLauncher
import com.sx.core.utils.ApkInstallUtils
import com.sx.core.utils.AppUtils
import com.sx.core.utils.Logger
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object AppUpdateManager {

    /**
     * The ApiClient is built on the first version request, not when the object loads.
     */
    private val apiLazy = lazy {
        ApiClient()
    }

    /** 获取 API 实例（懒加载） */
    private inline val api: ApiClient
        get() = apiLazy.value

    /**
     * Holds true when no update is offered, false when the server marks a newer version.
     */
    val updateLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var latestVersion: VersionBean? = null

    fun checkVersion(success: (Boolean) -> Unit) {
        val map = mutableMapOf<String, String>()
        // The request body carries the fixed type value and the running app's version name.
        map["type"] = "0"
        map["version"] = AppUtils.getVersionName()
        RequestLauncher.request({
            api.fetchVersion(api.createRequestBody(map))
        }) {
            onSuccess { data ->
                Log.d("TAG", "版本检测==================")
                latestVersion = data
                // Inverted on purpose: isNew == true gives false, while a null response or isNew
                // null or false gives true.
                updateLiveData.setValue(!(data != null && data.isNew == true))
                success.invoke(!(data != null && data.isNew == true))
            }
        }
    }

    // Names that the home screen uses.
    fun checkUpdate(success: (Boolean) -> Unit) = checkVersion(success)

    /**
     * Returns null until a checkVersion call has succeeded.
     */
    fun getVersion(): VersionBean? = latestVersion

    fun startDownload(activity: Activity, listener: AppUpdateCallback?) = downloadAndInstall(activity, listener)

    /** 安装包是否已下载完成 */
    fun isDownloaded(): Boolean = downloaded

    /**
     * Set to true only when a download reaches SuccessState, and never reset in this object.
     */
    private var downloaded = false

    /** 检查是否需要强制更新 */
    fun isForceUpdate(): Boolean = latestVersion?.updateType == "1"

    /**
     * 下载并安装应用
     */
    fun downloadAndInstall(activity: Activity, listener: AppUpdateCallback?) {
        val version = latestVersion ?: return
        val url = version.androidApk ?: return

        // Each call makes its own pair of scopes: the download runs on IO, while states are
        // collected on Main so callbacks and the permission request run on the main thread.
        val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
        val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
        val downloadUrl = ImageUrlHelper.resolveUrl(url)
        // For example, name "app" and version "2.1" give "app_2.1.apk"; File.name drops any
        // directory part, so a name of "x/app" still gives "app_2.1.apk".
        val apkFileName = apkFileName(version)

        // 创建下载任务
        val downloadTask = scope.download(
            downloadUrl,
            apkFileName
        )

        // The task is started only when it reports it can start, but its state flow is collected
        // below either way.
        if (downloadTask.canStart()) {
            downloadTask.start()
        }

        downloadTask.stateFlow().onEach { downloadState ->
            when (downloadState) {
                is DownloadState.IdleState -> {
                    Logger.log("AppUpdateDialog${url}none")
                }

                is DownloadState.PendingState -> {
                    Logger.log("AppUpdateDialog${url}等待中")
                }

                is DownloadState.DownloadingState -> {
                    Logger.log("AppUpdateDialog${url}正在下载")
                }

                is DownloadState.SuccessState -> {
                    Logger.log("AppUpdateDialog_success")
                    // This is set before permissions are asked, so isDownloaded stays true even if
                    // installation is then refused.
                    downloaded = true
                    // 下载成功，请求存储权限并安装
                    XXPermissions.with(activity)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(object : OnPermissionCallback {
                            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                super.onDenied(permissions, doNotAskAgain)
                                // Once the user has chosen not to be asked again, the app's
                                // permission settings page is opened instead.
                                if (doNotAskAgain) {
                                    listener?.onError("被永久拒绝授权，请手动授予安装权限权限")
                                    XXPermissions.startPermissionActivity(activity, permissions)
                                } else {
                                    listener?.onError("获取安装权限失败")
                                }
                            }

                            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                if (allGranted) {
                                    // 安装应用
                                    val filePath = "${DownloadPathHelper.getDownloadDir()}/$apkFileName"
                                    ApkInstallUtils.installApk(File(filePath), activity)
                                    // Success is reported as soon as installApk returns, without
                                    // waiting for the installation to finish.
                                    listener?.onSuccess()
                                } else {
                                    listener?.onError("权限未正常授予")
                                }
                            }
                        })
                }

                is DownloadState.FailedState -> {
                    Logger.log("AppUpdateDialog_Failed")
                    listener?.onError("升级失败，请联系管理员")
                }

                is DownloadState.StoppedState -> {
                    Logger.log("AppUpdateDialog_stop")
                }
            }
            // Progress is sent after every state, failures included; toInt truncates, so 99.7
            // percent is reported as 99.
            listener?.onProgress(downloadState.progress().percent().toInt())
            // Cancelling both scopes after success or failure ends collection and the download
            // scope; a stopped download keeps them alive.
            if (downloadState is DownloadState.SuccessState || downloadState is DownloadState.FailedState) {
                scope.cancel()
                mainScope.cancel()
            }
        }.launchIn(mainScope)
    }

    /** 安装包文件名（仅保留最后一段，不含目录） */
    private fun apkFileName(version: VersionBean): String =
        File("${version.name}_${version.version}.apk").name

    interface AppUpdateCallback {
        fun onProgress(progress: Int)
        fun onSuccess()
        fun onError(message: String)
    }

}
