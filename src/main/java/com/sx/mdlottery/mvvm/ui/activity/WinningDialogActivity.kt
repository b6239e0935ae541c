/*
 * Hosts a dialog without a screen of its own: it requests the user's coin-draw winning result and
 * shows it in an ExtractByCoinWinningDialog. The activity finishes when that dialog is dismissed
 * or when the request fails, so it lives only as long as the dialog.
 */
package com.sx.mdlottery.mvvm.ui.activity

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.core.network.RequestLauncher
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.sx.mdlottery.api.ExtractApi2
import com.sx.mdlottery.mvvm.ui.dialog.ExtractByCoinWinningDialog

@Route(path = "/lottery/winningDialog")
class WinningDialogActivity : Activity() {

    private val apiService by lazy { ExtractApi2() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        // The success value is handed straight to the dialog.
        RequestLauncher.request({
            apiService.getByCoinWinning()
        }, {
            onSuccess {
                ExtractByCoinWinningDialog(
                    this@WinningDialogActivity,
                    it
                ).apply {
                    setDismissCallback {
                        this@WinningDialogActivity.finish()
                    }
                    show()
                }
            }
            // Finishing on failure keeps an empty activity from staying open.
            onFailure { _, _ -> finish() }
        })
    }

}
