/*
 * A non-cancellable hint dialog for returning users that can show a customer service QR image and
 * save it. showCustomerService sets the image path, and the save button later resolves that same
 * path through ImageUrlHelper. setFinishOnClose decides whether closing just dismisses or leaves
 * for the main screen.
 */
package com.sx.bridge.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import com.sx.bridge.databinding.DialogOldUserHintBinding
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoMain
import com.sx.core.base.BaseDialog
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setThrottledClickListener
import app.imageloader.ImageLoader
import util.FileUtil

/**
 * 老用户提示弹窗
 *
 * 可保存平台客服二维码
 */
class OldUserHintDialog(context: Context) : BaseDialog.BaseDialogBuilder<OldUserHintDialog>(context) {

    private val binding = DialogOldUserHintBinding.inflate(LayoutInflater.from(context))

    private var imageUrl: String? = null

    /**
     * Defaults to false, so the close icon only dismisses unless setFinishOnClose(true) is called.
     */
    private var finishOnClose = false

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.closeIv.setThrottledClickListener {
            if (finishOnClose) {
                // In this branch the dialog is not dismissed directly, and the host is finished
                // only when the context is an Activity.
                RouteNavigator.instance.gotoMain(1).navigate()
                (context as? Activity)?.finish()
            } else {
                dismiss()
            }
        }
        binding.saveIv.setThrottledClickListener {
            FileUtil.savePic(context, ImageUrlHelper.buildUrl(imageUrl))
        }
    }

    fun setFinishOnClose(finish: Boolean): OldUserHintDialog {
        this.finishOnClose = finish
        return this
    }

    /**
     * 显示客服二维码
     */
    fun showCustomerService(): OldUserHintDialog {
        imageUrl = "/image/default/customer_service/assistant.png"
        ImageLoader.loadRounded(binding.qrcodeIv, ImageUrlHelper.buildUrl(imageUrl), 8)
        return this
    }
}
