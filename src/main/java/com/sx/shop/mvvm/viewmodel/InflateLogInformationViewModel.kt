/*
 * Uploads the picked images to OSS, then posts their URLs with an order form to the shop API; it
 * also fetches the delivery list. Callers fill imagePaths first; uploadImagesThen turns them into
 * uploadedUrls, which submitWithImages joins into the map before the request.
 */
package com.sx.shop.mvvm.viewmodel

import android.Manifest
import android.content.Context
import com.sx.bridge.base.BaseViewModel
import com.sx.core.oss.AliOss
import com.sx.core.oss.UploadFileType
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.DeliveryBean
import permission.Permission
import permission.PermissionHelper

class InflateLogInformationViewModel : BaseViewModel() {

    private val apiService: ShopApiService by lazy {
        ShopApiService()
    }

    private val aliOss: AliOss by lazy {
        AliOss()
    }

    val imagePaths  = ArrayList<String>()

    val uploadedUrls = ArrayList<String>()

    var pageIndex = 0

    /**
     * Requests the storage group and the camera permission together; success is wrapped in the
     * listener, whose onGranted receives the callback.
     */
    fun requestCameraPermission(context: Context, success : ()-> Unit) {
        PermissionHelper.with(context)
            .permissionGroups(Permission.Group.STORAGE)
            .permission(Manifest.permission.CAMERA)
            .callback(InflateLogInformationListener(success)::onGranted)
    }

    /**
     * 先上传图片 获取上传结果
     */
    fun submitWithImages(type: Boolean, map : MutableMap<String, Any>, success : ()-> Unit) {
        uploadImagesThen {
            var reportImg = ""
            // Builds a comma-separated string in result order: ["u1","u2"] gives "u1,u2,", and the
            // trim below leaves "u1,u2".
            uploadedUrls.forEach { uploadedUrl ->
                reportImg += "$uploadedUrl,"
            }
            reportImg = reportImg.substringBeforeLast(",")
            // The caller's map is changed in place, so "imgs" is overwritten on each submission.
            map["imgs"] = reportImg
            launchRequest(request = {
                apiService.postOrderParams(type, map)
            }, listenerBuilder = {
                setOnSuccess {
                    success()
                }
            })
        }
    }

    private fun uploadImagesThen(success : ()-> Unit) {
        // Cleared first so URLs from an earlier submit are not counted again, which would upset
        // the size check and resend old images.
        uploadedUrls.clear()
        // With no images the callback runs at once and the request still goes out.
        if (imagePaths.isEmpty()) {
            success()
        } else {
            aliOss.uploadFiles(
                imagePaths,
                UploadFileType.IMAGE
            ) { result ->
                result.forEach { uploadBean ->
                    uploadBean.fileUrl?.let { uploadedUrl ->
                        uploadedUrls.add(uploadedUrl)
                    }
                }
                // Finishes only when every path has produced a URL; if any upload lacks a fileUrl
                // the sizes never match and submission never proceeds.
                if (imagePaths.size == uploadedUrls.size) {
                    success()
                }
            }
        }
    }

    fun loadDeliveryList(success : (MutableList<DeliveryBean>) -> Unit) {
        launchRequest(request = {
            apiService.getDeliveryList()
        }, listenerBuilder = {
            setOnSuccess {
                success(it.toMutableList())
            }
        })
    }
}
