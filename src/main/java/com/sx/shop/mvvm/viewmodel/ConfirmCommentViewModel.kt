/*
 * Collects the fields of an order item comment, uploads any chosen video, video cover and images
 * through AliOss, and only then posts the comment through the shop API. The public submit method
 * wraps the request in uploadMediaThen. That method starts every pending upload, and each upload
 * callback asks isReadyToSubmit whether all local paths now have remote URLs. Whichever callback
 * finds everything in place runs the request. The URL fields and uploadedUrls are shared between
 * the upload callbacks, the readiness check and the request body.
 */
package com.sx.shop.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.core.oss.AliOss
import com.sx.core.oss.OssUtils
import com.sx.core.oss.UploadFileType
import com.sx.core.utils.Logger
import com.sx.mutimedia.bean.MediaBean
import com.sx.shop.api.ShopApiService

class ConfirmCommentViewModel : BaseViewModel() {

    private val api: ShopApiService by lazy { ShopApiService() }
    private val aliOss: AliOss by lazy { AliOss() }
    val mediaLiveData: MutableLiveData<ArrayList<MediaBean>> by lazy { MutableLiveData<ArrayList<MediaBean>>() }

    var orderItemId: String? = null
    var content = ""
    var isAnonymous = false
    var score = 5
    var videoPath: String? = null
    var videoUrl: String? = null
    var coverUrl: String? = null
    var coverPath: String? = null
    val imagePaths = ArrayList<String>()
    val uploadedUrls = ArrayList<String>()

    /**
     * Each upload callback re-checks readiness, so the request is started by whichever upload
     * finishes last.
     */
    private fun uploadMediaThen(function: () -> Unit) {
        // 视频
        videoPath?.let { videoPath ->
            videoUrl = null
            val objectName = OssUtils.getObjectName(UploadFileType.VIDEO, videoPath)
            aliOss.uploadFile(objectName, videoPath) {
                Logger.log("devlog", "视频--> " + it.fileUrl)
                videoUrl = it.fileUrl
                if (isReadyToSubmit()) function()
            }
        }
        // 封面
        coverPath?.let { coverPath ->
            coverUrl = null
            val objectName = OssUtils.getObjectName(UploadFileType.IMAGE, coverPath)
            aliOss.uploadFile(objectName, coverPath) {
                Logger.log("devlog", "视频封面--> " + it.fileUrl)
                coverUrl = it.fileUrl
                if (isReadyToSubmit()) function()
            }
        }
        // 图片
        if (imagePaths.isNotEmpty()) {
            // Emptied so the size comparison in isReadyToSubmit counts only URLs from this round.
            uploadedUrls.clear()
            // Results with a null fileUrl are skipped, so uploadedUrls can stay shorter than
            // imagePaths and the check then keeps failing.
            aliOss.uploadFiles(imagePaths, UploadFileType.IMAGE) { list ->
                list.forEach { result -> result.fileUrl?.let { uploadedUrls.add(it) } }
                if (isReadyToSubmit()) function()
            }
        }
        // With no video, cover or images nothing uploads, so this direct check is the only path to
        // function.
        if (isReadyToSubmit()) {
            function()
        }
    }

    /**
     * A set path needs its URL, and the image URL count must equal the path count; for example, 3
     * paths with 2 URLs returns false.
     */
    private fun isReadyToSubmit(): Boolean {
        if (!videoPath.isNullOrEmpty()) {
            if (videoUrl.isNullOrEmpty()) {
                Logger.log("devlog","视频还没上传成功！")
                return false
            }
        }
        if (!coverPath.isNullOrEmpty()) {
            if (coverUrl.isNullOrEmpty()) {
                Logger.log("devlog","封面图片还没上传成功！")
                return false
            }
        }
        if (imagePaths.size != uploadedUrls.size) {
            Logger.log("devlog","图片还没上传成功！")
            return false
        }
        Logger.log("devlog","全部成功！")
        return true
    }

    fun submit(success: () -> Unit) {
        uploadMediaThen {
            val map = mutableMapOf<String, Any>()
            map.put("orderItemId", orderItemId ?: "")
            map.put("content", content)
            map.put("isAnonymous", if (isAnonymous) "1" else "0")
            map.put("score", score.toString())
            videoUrl?.let { map.put("video", it) }
            coverUrl?.let { map.put("videoCover", it) }
            // Joins image URLs with commas and then drops the trailing one, so [a, b] gives
            // "a,b,", which becomes "a,b". With no images the "pics" key is left out.
            val pics = StringBuffer()
            for (item in uploadedUrls) {
                pics.append(item).append(",")
            }
            if (pics.isNotEmpty()) {
                val str = pics.substring(0, pics.length-1)
                map.put("pics", str)
            }
            launchRequest(
                {
                    return@launchRequest api.saveSettings(map)
                }
            ) {
                setOnSuccess {
                    success()
                }
            }
        }
    }
}
