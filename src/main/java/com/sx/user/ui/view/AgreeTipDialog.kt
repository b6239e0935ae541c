/*
 * Builds a popup dialog whose layout is popup_agree_tip_layout, set when the builder is
 * constructed.
 */
package com.sx.user.ui.view

import android.content.Context
import com.sx.core.base.PopupDialog
import com.sx.user.R

/**
 * @ClassName : AgreeTipDialog
 * @Description : 隐私协议弹出框
 */
class AgreeTipDialog(context: Context) :
    PopupDialog.PopupBuilder<AgreeTipDialog>(context) {

    init {
        setLayoutRes(R.layout.popup_agree_tip_layout)
    }

}
