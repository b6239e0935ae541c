/*
 * Exposes distribution features through an ARouter-registered service, where every method sends
 * one request through RequestLauncher to a shared, lazily created DistributionApi2. Results go
 * back to caller callbacks, toasts, an invitation dialog, or a LiveEventBus event. The methods
 * share no state except the api instance.
 */
package com.sx.distribution.service

import android.app.Activity
import android.content.Context
import android.util.Log
import app.error.ErrorCode
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.service.IDistributionService
import com.sx.core.network.RequestLauncher
import com.sx.distribution.api.DistributionApi2
import com.sx.distribution.bean.CollectionGoodsEvent
import com.sx.distribution.bean.InviteBean
import com.sx.distribution.mvvm.ui.dialog.InvitedDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import toast.ToastUtils
import toast.showToast

/**
 * 分销商服务
 */
@Route(path = "/distribution/service")
class DistributionServiceImpl: IDistributionService {

    /**
     * Left empty, so no setup is needed before the other methods are called.
     */
    override fun init(context: Context?) {

    }

    /**
     * Created on first use and then reused by every request method.
     */
    private val api by lazy { DistributionApi2() }

    override fun setProgressListener(success: (Int) -> Unit) {
        // A null count is reported as 0. No failure handler is set here, so the callback does not
        // run when the request fails.
        RequestLauncher.launchRequest({ api.getCount()  }){
            onSuccess { success(it?:0) }
        }
    }

    override fun checkPermissions(
        success: () -> Unit,
        fail: () -> Unit
    ) {
        RequestLauncher.launchRequest({ api.syncData() }){
            onSuccess { success() }
            // Only the CLOSE_BETA code calls fail. Any other error just shows its message, and
            // neither callback runs.
            onFailure{ code, msg ->
                if (code == ErrorCode.CLOSE_BETA.code) {
                    fail()
                } else {
                    showToast(message = msg)
                }
            }
        }
    }

    override fun openUrl(
        activity: Activity,
        shareContent: String
    ) {
        RequestLauncher.launchRequest({ api.getInviteInfo(shareContent) }){
            onSuccess { it: InviteBean? ->
                Log.d("TAG", "数据解析=======")
                // A null bean still opens the dialog, with empty strings for every field except
                // the command, which may be passed as null.
                InvitedDialog(activity)
                    .showSharer(it?.distributeNickName?:"")
                    .loadCover(it?.pic?:"")
                    .setGoodsName(it?.prodName?:"")
                    .setProductId(it?.prodId?:"")
                    .loadAvatar(it?.userPic?:"")
                    .setCommand(it?.appCommand)
                    .show()
            }
        }
    }

    override fun collection(
        prodId: String,
        isCollection: Boolean,
        isShowToast: Boolean,
        success: () -> Unit
    ) {
        RequestLauncher.launchRequest({ api.selectProduct(prodId) }) {
            onSuccess {
                if (isShowToast) {
                    if (isCollection) ToastUtils.show("取消收藏")
                    else ToastUtils.showSuccess("收藏成功")
                }
                // isCollection is the state before the call, so the event carries its inverse. For
                // example, true shows "取消收藏" and posts false. success runs after the post.
                LiveEventBus.get<Any>("distribution_collection_goods").post(CollectionGoodsEvent(prodId, !isCollection))
                success()
            }
        }
    }


}
