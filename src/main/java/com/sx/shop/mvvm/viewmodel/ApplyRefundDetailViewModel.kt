/*
 * Backs a refund-application screen. It keeps the chosen refund items and local photo paths, asks
 * the shop API to price the items into refundAmountLiveData, and on submit uploads the photos to
 * OSS before posting the form. updateRefundItem and loadRefundItems both send the whole
 * refundItems list for pricing, so that list is the state they share with submitRefund.
 */
package com.sx.shop.mvvm.viewmodel

import android.Manifest
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sx.bridge.base.BaseViewModel
import com.sx.core.oss.AliOss
import com.sx.core.oss.UploadFileType
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.OrderItemDto
import com.sx.shop.bean.OrderItemRefund
import permission.PermissionHelper
import permission.Permission

class ApplyRefundDetailViewModel : BaseViewModel() {

    val localPhotos = ArrayList<String>()
    val photoUrls = ArrayList<String>()
    private val aliOss by lazy { AliOss() }
    var refundType = 1;
    private val shopApi by lazy { ShopApiService() }
    val refundItems: MutableList<OrderItemRefund> = mutableListOf()
    var refundAmount = 0.0
    val refundAmountLiveData: MutableLiveData<Double> by lazy { MutableLiveData<Double>() }

    /**
     * Calls success at once when there are no local photos. Otherwise it clears photoUrls and
     * calls success only if the upload callback yields a URL for every local photo, so one photo
     * without a fileUrl means success never runs.
     */
    private fun uploadLocalPhotos(success: () -> Unit) {
        if (localPhotos.isEmpty()) {
            success.invoke()
            return
        }
        photoUrls.clear()
        aliOss.uploadFiles(localPhotos, UploadFileType.IMAGE) {
            for (ossUploadInfo in it) {
                ossUploadInfo.fileUrl?.let { url ->
                    photoUrls.add(url)
                }
            }
            // Continue only once every local photo has an uploaded URL
            if (localPhotos.size == photoUrls.size) {
                success.invoke()
            }
        }
    }

    /**
     * Replaces any entry for orderItemId with the new count, or removes it when prodCount is 0.
     * For example, changing item 7 from 2 to 3 removes the old entry and appends (7, 3), moving it
     * to the end. With needNet false the list changes but no new price is requested.
     */
    fun updateRefundItem(orderItemId: Long, prodCount: Int, isActivityId: Int, needNet: Boolean) {
        val existingItem = refundItems.find { it.orderItemId == orderItemId }

        if (prodCount == 0) {
            // 如果 prodCount 为 0，移除该项（如果存在）
            existingItem?.let {
                refundItems.remove(it)
            }
        } else {
            // 如果 prodCount 不为 0，更新或添加该项
            if (existingItem != null) {
                // 如果 orderItemId 已存在，先移除并重新添加
                refundItems.remove(existingItem)
            }
            refundItems.add(OrderItemRefund(orderItemId, prodCount, isActivityId))
        }
        if (!needNet)
            return
        launchRequest({
            shopApi.calculateTotalPrice(shopApi.toJsonBodyFromList(refundItems))
        }) {
            this.setOnSuccess {
                refundAmountLiveData.value = it
            }
        }
    }

    /**
     * Appends without clearing or checking for duplicates, so a second call doubles the entries. A
     * null list still sends a pricing request, and a missing id, count or isActivityId becomes 0.
     */
    fun loadRefundItems(list: MutableList<OrderItemDto>?) {
        list?.forEach { dto ->
            refundItems.add(OrderItemRefund(dto.orderItemId?.toLong() ?: 0, dto.prodCount ?: 0, dto.isActivityId ?: 0))
        }
        launchRequest({
            shopApi.calculateTotalPrice(shopApi.toJsonBodyFromList(refundItems))
        }) {
            this.setOnSuccess {
                refundAmountLiveData.value = it
            }
        }
    }

    fun requestCameraPermission(context: Context, success: () -> Unit) {
        PermissionHelper.with(context)
            .permissionGroups(Permission.Group.STORAGE)
            .permission(Manifest.permission.CAMERA)
            .callback(ApplyRefundDetailListener(success)::onGranted)
    }

    fun submitRefund(map: MutableMap<String, Any?>, success: () -> Unit) {
        map["refundType"] = refundType
        if (refundType == 2)
            map["orderItemRefund"] = refundItems
        // For type 2 this uses the last priced amount, which is null until a price arrives; that
        // null entry is then dropped by the filter below.
        map["refundAmount"] = if (refundType == 2) refundAmountLiveData.value else refundAmount
        uploadLocalPhotos {
            var url = ""
            photoUrls.forEach {
                url += "$it,"
            }
            // Joins the URLs with commas: ["a","b"] builds "a,b," and cutting at the last comma
            // gives "a,b".
            map["photoFiles"] = url.substringBeforeLast(",")
            launchRequest({
                // Dropping null values first is what keeps the non-null assertion from throwing.
                shopApi.submitFormParams(map.filterValues { it != null }.mapValues { it.value!! })
            }) {
                setOnSuccess {
                    success.invoke()
                }
            }
        }

    }
}
