/*
 * Shows a birthday reward dialog from a translucent activity. The reward request runs on creation,
 * and its response fills the dialog's product list and state flags. The activity finishes when the
 * dialog is dismissed or the request fails.
 */
package com.sx.legendmall.ui

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.api.BridgeApi
import com.sx.bridge.dialog.birthday.BirthdayDialog
import com.sx.core.base.BaseDialog
import com.sx.core.network.RequestLauncher
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

@Route(path = "/app/birthdayDialogActivity")
class BirthdayDialogActivity : Activity() {

    private val birthdayApi by lazy { BridgeApi() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)

        RequestLauncher.launchRequest({ birthdayApi.fetchBirthdayReward() }) {
            onSuccess { info ->
                val isNeedRestoreEquip = info?.existDoubleExperience ?: false
                val isNeedEquip = info?.existProd ?: false

                BirthdayDialog(this@BirthdayDialogActivity)
                        .setProducts(info?.prodList)
                        .updateState(isNeedRestoreEquip, isNeedEquip)
                        .addOnDismissListener(object : BaseDialog.DismissListener {
                            override fun onDismiss(dialog: BaseDialog?) {
                                finish()
                            }
                        })
                        .showDialog()
            }
            // A failed request finishes the activity, and no dialog is shown.
            onFailure { _, _ -> finish() }
        }
    }

}
