package com.sx.legendmall.ui

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.dialog.SecKillNewUserDialog
import com.sx.core.base.BaseDialog
import com.sx.core.statusbar.QMUIStatusBarHelper

@Route(path = "/app/secKillNewUserDialog")
class SecKillNewUserDialogActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        QMUIStatusBarHelper.o(this)

        SecKillNewUserDialog(this)
            .setDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss(dialog: BaseDialog?) {
                    finish()
                }
            })
            .show()


    }
}
