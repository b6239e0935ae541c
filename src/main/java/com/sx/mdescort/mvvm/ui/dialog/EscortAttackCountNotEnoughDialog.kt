/*
 * Shows a non-cancelable dialog for when escort attack count runs out, with three exits: close,
 * exchange attack coupons, or share an invite. In onCreate the layout is set and throttled click
 * handlers are wired. A request for the share-attack count is then launched to label the share
 * button. The share button first fetches boost invite info, then opens a share dialog with two
 * channels or toasts the error.
 */
package com.sx.mdescort.mvvm.ui.dialog

import anim.AnimationStyles
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.sx.bridge.api.BridgeApi
import com.sx.bridge.dialog.share.ShareChannel
import com.sx.bridge.dialog.share.ShareDialog
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.network.RequestLauncher
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.utils.ToastUtil
import escort.EscortMaterial

/**
 * 护卫攻击次数不足弹窗
 */
class EscortAttackCountNotEnoughDialog(context: Context) : AppCompatDialog(context, R.style.BaseDialogTheme) {
    private val escortApi by lazy { EscortApi2() }
    private val bridgeApi by lazy { BridgeApi() }
    /**
     * Resolved lazily on first use, after setContentView, and shared by the share click handler
     * and the count label.
     */
    private val shareTextView by lazy { findViewById<TextView>(R.id.share_tv) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_escort_attack_count_not_enough)
        // Back press cannot close it; the close and buy buttons dismiss it.
        setCancelable(false)
        window?.setWindowAnimations(AnimationStyles.dialogAnimationStyle())

        findViewById<ImageView>(R.id.close_iv)?.setOnThrottledClick { dismiss() }
        findViewById<TextView>(R.id.buy_tv)?.setOnThrottledClick {
            //兑换攻击券
            val dialog = EscortExchangeDialog(context, EscortMaterial.ATTACK_COUPON, "攻击券数量不足,请先兑换攻击券")
            // The exchange dialog is shown before this one is dismissed, so it takes this dialog's
            // place.
            dialog.show()
            dismiss()
        }
        shareTextView?.setOnThrottledClick {
            RequestLauncher.launchRequest(
                {
                    bridgeApi.fetchBoostInviteInfo()
                }, {
                    setOnSuccess {
                        // Any missing response field falls back to an empty string.
                        ShareDialog(context)
                            .setItems(mutableListOf(ShareChannel.WECHAT, ShareChannel.WECHAT_CIRCLE))
                            .setTitle(it?.title ?: "")
                            .setTargetUrl(it?.inviteUrl ?: "")
                            .setSummary(it?.message ?: "")
                            .setImageUrl(it?.logoUrl ?: "")
                            .show()
                    }
                    setOnFailure { _, errorMessage ->
                        errorMessage?.let { ToastUtil.show(context, it) }
                    }
                }
            )
        }

        RequestLauncher.launchRequest(
            { escortApi.getShareAttackCount() },

            {
                setOnSuccess {
                    // Only a successful response changes the label, appending the remaining count.
                    shareTextView?.text = "邀请好友 得次数(${it?.remainTimes})"
                }
            })
    }


}
