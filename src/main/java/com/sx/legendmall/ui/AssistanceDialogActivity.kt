/*
 * Shows a boost or assist dialog from a translucent activity whose only job is to host it. The
 * inject call fills generalMode from the "isGeneral" route extra, and that flag picks one of two
 * requests. A successful response with an accepted status opens the matching dialog, and
 * dismissing that dialog finishes the activity. A rejected status or a failed request finishes the
 * activity at once.
 */
package com.sx.legendmall.ui

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.api.BridgeApi
import com.sx.bridge.dialog.AssistDialog
import com.sx.bridge.dialog.AssistListener
import com.sx.bridge.dialog.GeneralAssistDialog
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoWeb
import com.sx.core.base.BaseDialog
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.network.RequestLauncher
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import router.ServiceLocator
import tracker.ActivityTracker

/**
 * [通用]被人加速/邀请助力的主弹框
 */
@Route(path = "/app/AssistanceDialogActivity")
class AssistanceDialogActivity : Activity() {

    /**
     * Set from the "isGeneral" route extra by the inject call in onCreate. Until that call runs it
     * holds the default false.
     */
    @JvmField
    @Autowired(name = "isGeneral")
    var generalMode: Boolean = false

    private val boostApi by lazy { BridgeApi() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        // This must run before the generalMode check. Otherwise the default false always selects
        // the non-general branch.
        ServiceLocator.getInstance().inject(this)

        if (generalMode) {
            RequestLauncher.launchRequest({ boostApi.fetchGeneralBoost() }) {
                onSuccess { result ->
                    if (result?.status == "0") {
                        // The dialog is built on ActivityTracker's current activity rather than on
                        // this activity. The !! throws if the tracker returns null.
                        GeneralAssistDialog(ActivityTracker.curActivity()!!)
                                .bindResult(result)
                                .addOnDismissListener(object : BaseDialog.DismissListener {
                                    override fun onDismiss(dialog: BaseDialog?) {
                                        finish()
                                    }
                                })
                                .showDialog()
                    } else {
                        finish()
                    }
                }
                // A failed request ends the activity, so no empty translucent screen stays open.
                onFailure { _, _ -> finish() }
            }
        } else {
            RequestLauncher.launchRequest({ boostApi.fetchBoostResult() }) {
                onSuccess { result ->
                    if (result?.status == "0" || result?.status == "2") {
                        AssistDialog(ActivityTracker.curActivity()!!)
                                .setHeadUrl(ImageUrlHelper.convertToNetUrl(result.boostedUser?.pic))
                                .setName(result.boostedUser?.nickname)
                                .setRemainTimes(result.status == "0", result.remainBoostTimes.toString())
                                .addOnDismissListener(object : BaseDialog.DismissListener {
                                    override fun onDismiss(dialog: BaseDialog?) {
                                        finish()
                                    }
                                })
                                .setListener(object : AssistListener {
                                    // Confirming opens the "actInvite" web page with login
                                    // required. It does not finish the activity itself, which is
                                    // left to the dismiss listener.
                                    override fun onConfirm(dialog: BaseDialog?) {
                                        RouteNavigator.getInstance()
                                                .gotoWeb(url = ImageUrlHelper.getWebUrl("actInvite"), needLogin = true)
                                                .navigate()
                                    }
                                })
                                .showDialog()
                    } else {
                        finish()
                    }
                }
                onFailure { _, _ -> finish() }
            }
        }
    }

}
