/*
 * Shows a non-cancelable loading layout, so the back key cannot dismiss it and it stays until code
 * dismisses it.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import com.sx.mdescort.R

class EscortLoadingDialog protected constructor() : AppCompatDialog(null) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_escort_loading)
        setCancelable(false)
    }

    override fun show() {
        super.show()
        System.currentTimeMillis()
    }
}
