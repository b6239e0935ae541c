/*
 * Uploads local files to an Alibaba Cloud OSS bucket, with each request signed by a server
 * endpoint instead of keys held on the device. uploadFile starts one async put, and uploadFiles
 * starts one per path and gathers the results. Both share a counter of uploads in flight, which
 * drives a single delayed progress dialog on the main thread. showLoading runs before each put and
 * hideLoading after its success or failure, so the count returns to zero.
 */
package com.sx.core.oss

import tracker.ActivityTracker.curActivity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.gson.Gson
import com.sx.core.base.BaseDialog
import com.sx.core.base.SxApplication
import com.sx.core.dialog.SxDialogBuilder
import com.sx.core.manager.ActivityStackManager
import network.interceptor.HeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import app.prefs.UserManager
import java.net.URLEncoder
import toast.ToastUtils.showToast

class AliOss {

    /**
     * Config source; HOST, OSS_ENDPOINT and OSS_BUCKET_NAME are read from it as strings.
     */
    val builder = SxApplication.getApplication().createParams()
    /**
     * Built on the first upload, so the endpoint and credential provider are set up once per
     * AliOss instance.
     */
    private val ossClient: OSSClient by lazy {
        // 签名由服务端接口计算
        val credentialProvider = object : OSSCustomSignerCredentialProvider() {
            // Sends the SDK's string-to-sign, URL-encoded as a query parameter, to HOST + "sign"
            // with the user token, and returns data.contentSign from the reply. The call runs
            // synchronously with execute. Any exception during the request or the JSON parsing
            // returns an empty string.
            override fun signContent(content: String): String {
                val client = OkHttpClient()
                val interceptor = HeaderInterceptor()
                client.newBuilder().addInterceptor(interceptor)
                val url: String =
                    builder["HOST"].asString + "sign?content=" + URLEncoder.encode(content, "UTF-8")
                val mRequest: Request = Request.Builder()
                    .header("token", UserManager.getToken())
                    .url(url).build()
                val call = client.newCall(mRequest)
                try {
                    val response = call.execute()
                    return Gson().fromJson(
                        response.body?.string(),
                        OssSign::class.java
                    ).data?.contentSign ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    return ""
                }
            }
        }
        var endpoint = builder["OSS_ENDPOINT"].asString
        OSSClient(ActivityStackManager.getInstance().application, endpoint, credentialProvider)
    }

    /**
     * Uploads started but not yet finished, counted whether or not loading is shown; the dialog is
     * torn down only when this returns to 0.
     */
    private var uploadCount = 0

    private var progressDialog: BaseDialog? = null

    private val msgWhat = 0x101

    /**
     * Creates a dialog only when none exists and an activity is current, so overlapping uploads
     * share one dialog.
     */
    private val handler = Handler(Looper.getMainLooper()) {
        if (it.what == msgWhat) {
            val message = it.obj as String
            if (progressDialog == null && curActivity() != null) {
                progressDialog = SxDialogBuilder(curActivity()!!)
                    .setCancelable(false)
                    .setMessage(message)
                    .build()
            }
            if (progressDialog?.isShowing == false) {
                progressDialog?.show()
            }
        }
        true
    }

    private fun showLoading(isShowLoading: Boolean) {
        uploadCount++
        if (isShowLoading) {
            val message = Message()
            message.what = msgWhat
            message.obj = "上传中..."
            // The 500 ms delay lets quick uploads finish first, because hideLoading removes the
            // pending message when the count reaches 0.
            handler.sendMessageDelayed(message, 500)
        }
    }

    private fun hideLoading(isShowLoading: Boolean) {
        // Example: two uploads raise the count to 2. The first finish leaves 1 and keeps the
        // dialog, and the second reaches 0 and dismisses it.
        uploadCount--
        if (uploadCount == 0) {
            handler.removeMessages(msgWhat)
            if (progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
            // Cleared so the next upload builds a fresh dialog for the activity that is current
            // then.
            progressDialog = null
        }
    }

    /**
     * 上传单个文件
     *
     * @param objectPath    在oss上的路径
     * @param file          本地路径
     * @param isShowLoading 是否显示上传中弹窗
     * @param uploadSuccess 上传成功回调
     */
    fun uploadFile(
        objectPath: String,
        file: String,
        isShowLoading: Boolean = true,
        uploadSuccess: (result: UploadResult) -> Unit
    ) {
        showLoading(isShowLoading)
        val request =
            PutObjectRequest(
                builder["OSS_BUCKET_NAME"].asString,
                objectPath,
                file
            )
        ossClient.asyncPutObject(
            request,
            object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult?
                ) {
                    hideLoading(isShowLoading)
                    // fileUrl receives the object key passed as objectPath, not a full URL.
                    uploadSuccess.invoke(UploadResult(file, objectPath));
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // Failures never invoke the callback; the user is told, and the details are
                    // logged.
                    hideLoading(isShowLoading)
                    // Posted through the main-looper handler so the toast is shown on the main
                    // thread.
                    handler.post { showToast(message = "上传失败") }
                    // 请求异常。
                    clientException?.printStackTrace()
                    if (serviceException != null) {
                        // 服务异常。
                        Log.e("OSS", serviceException.errorCode)
                        Log.e("OSS", serviceException.requestId)
                        Log.e("OSS", serviceException.hostId)
                        Log.e("OSS", serviceException.rawMessage)
                    }
                }
            })
    }

    /**
     * 上传多个文件
     *
     * @param files         本地路径
     * @param uploadType    文件类型
     * @param isShowLoading 是否显示上传中弹窗
     * @param uploadSuccess 全部上传成功后回调
     */
    fun uploadFiles(
        files: MutableList<String>,
        uploadType: UploadFileType,
        isShowLoading: Boolean = true,
        uploadSuccess: (result: MutableList<UploadResult>) -> Unit
    ) {
        // Results are added in completion order, which may differ from the order of files.
        val resultList = mutableListOf<UploadResult>()
        files.forEach { path ->
            uploadFile(
                OssUtils.getObjectName(uploadType, path),
                path,
                isShowLoading
            ) {
                resultList.add(UploadResult(it.filePath, it.fileUrl))
                // Fires once, when the successes equal files.size; with 3 files it fires after the
                // third success. If any upload fails, or files is empty, it never fires.
                if (resultList.size == files.size) {
                    uploadSuccess(resultList)
                }
            }
        }
    }


    /**
     * Local path and OSS object key for one finished upload.
     */
    class UploadResult(
        var filePath: String? = null,
        var fileUrl: String? = null
    )
}
