/*
 * Shows a non-cancellable new-user flash-sale dialog. Its go button records a track event, opens
 * the limited-time product route and dismisses, while the close view only dismisses.
 */
package com.sx.bridge.dialog

import android.content.Context
import android.view.LayoutInflater
import app.shop.type.TrackEvent
import com.sx.bridge.databinding.DialogSecKillNewUserBinding
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setThrottledClickListener

/**
 * 新人秒杀弹窗
 */

class SecKillNewUserDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<SecKillNewUserDialog>(context) {


    private val binding = DialogSecKillNewUserBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(false)
        // With cancel and outside touch disabled, closeView and goSecKillView are the only exits.
        setCanceledOnTouchOutside(false)
        binding.closeView.setThrottledClickListener { dismiss() }
        binding.goSecKillView.setThrottledClickListener {
            // The event is sent on each accepted click, before the navigation is built.
            track("46", TrackEvent.NEW_USER_SEC_KILL_OPEN_PAGE.type)
            RouteNavigator.gi()
                .openLimitedTimeProduct()
                .navigate()
            dismiss()
        }
    }
}
