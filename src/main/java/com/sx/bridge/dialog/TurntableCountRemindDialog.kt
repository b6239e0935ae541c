/*
 * Shows a non-cancellable reminder about remaining turntable uses. The "know" button only
 * dismisses. The "use" button opens a web page built from the "turntable" key and then dismisses.
 */
package com.sx.bridge.dialog

import android.content.Context
import android.view.LayoutInflater
import com.sx.bridge.databinding.DialogTurntableCountRemindBinding
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoWeb
import com.sx.core.base.BaseDialog
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setThrottledClickListener

/**
 * 转盘可用次数提醒
 */

class TurntableCountRemindDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<TurntableCountRemindDialog>(context) {

    private val binding = DialogTurntableCountRemindBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(false)
        // Only knowTv and useTv can close the dialog, since back and outside touches are ignored.
        setCanceledOnTouchOutside(false)
        binding.knowTv.setThrottledClickListener { dismiss() }
        binding.useTv.setThrottledClickListener {
            // The URL comes from webUrl with the "turntable" key, and hideHeader = true is passed
            // to gotoWeb.
            RouteNavigator.gi().gotoWeb(url = ImageUrlHelper.ImageUrlBuilder.webUrl("turntable"), hideHeader = true).navigate()
            dismiss()
        }
    }
}
