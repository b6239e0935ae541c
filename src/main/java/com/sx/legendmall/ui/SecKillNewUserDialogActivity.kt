/*
 * Shows a SecKillNewUserDialog over a translucent status bar and finishes once the dialog is
 * dismissed, so the activity only lasts as long as the dialog.
 */
package com.sx.legendmall.ui

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.dialog.SecKillNewUserDialog
import com.sx.core.base.BaseDialog
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

@Route(path = "/app/secKillNewUserDialog")
class SecKillNewUserDialogActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        QMUIStatusBarHelper.translucent(this)

        SecKillNewUserDialog(this)
            .setDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss(dialog: BaseDialog?) {
                    // Closing the dialog ends the activity as well, so an empty host is never left
                    // behind.
                    finish()
                }
            })
            .show()


    }
}
