/*
 * Asks whether to sign in with a different account, using a confirm/cancel input dialog hosted by
 * a translucent activity. The activity finishes when the dialog is dismissed, and confirming
 * starts the login route.
 */
package com.sx.legendmall.ui

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.core.base.BaseDialog
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener
import account.AccountHelper

@Route(path = "/app/ChangeLoginDialogActivity")
class ChangeLoginDialogActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)

        // No request is made here; the dialog is built and shown as soon as the activity is
        // created.
        InputDialog(this)
                .setTitle("是否需要登录其他账号?")
                .setMessage("检测到你的其他账号参与了邀请助力活动，是否需要更换账号登录？")
                .setCancelText("不用了")
                .setConfirmText("更换登录账号")
                .addOnDismissListener(object : BaseDialog.DismissListener {
                    override fun onDismiss(dialog: BaseDialog?) {
                        finish()
                    }
                })
                .setListener(object : InputDialogListener {
                    // Confirming only starts the login navigation. Ending this activity is left to
                    // the dismiss listener above.
                    override fun onConfirm(dialog: BaseDialog?) {
                        AccountHelper.toLogin().navigate()
                    }
                })
                .showDialog()
    }

}
