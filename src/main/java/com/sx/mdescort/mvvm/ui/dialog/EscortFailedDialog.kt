/*
 * setProcess turns one carriage process into the dialog's text and cart image. It writes straight
 * into the views rather than keeping fields, and the confirm button dismisses the dialog.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.text.Html
import android.widget.TextView
import anim.AnimationStyles
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdescort.R
import com.sx.mdescort.bean.EscortNowInfo
import com.sx.mdescort.widget.EscortCartStaticView
import escort.EscortCartType

/**
 * 押镖失败弹窗: the cart that was lost, who took it and the HP it had left.
 */
class EscortFailedDialog(context: Context) : BaseDialog.BaseDialogBuilder<EscortFailedDialog>(context) {

    init {
        setContentView(R.layout.dialog_escort_failed)
        setCancelable(false)
        setAnimStyle(AnimationStyles.defaultStyle())
        findViewById<TextView>(R.id.confirm_tv)?.setOnThrottledClick { dismiss() }
    }

    fun setProcess(process: EscortNowInfo.CarriageProcess?): EscortFailedDialog {
        // Picks the cart type whose mValue equals the process's carriageLevel; a null process, or
        // a level that matches no entry, falls back to LOW.
        val type = EscortCartType.values().find { it.mValue == process?.carriageLevel } ?: EscortCartType.LOW
        val killer = process?.killerNickName
        // A non-null killer implies a non-null process, so the first message can name both the
        // position and the killer in the highlight color; otherwise the interruption message is
        // used.
        findViewById<TextView>(R.id.content_tv)?.text = Html.fromHtml(
            if (killer != null) "您的${type.title}在<font color='#FF413F'>${process.nowPositionName}</font>被<font color='#FF413F'>$killer</font>劫走<br>回到镖局重新押镖吧~"
            else "您的${type.title}押送已中断<br>回到镖局重新押镖吧~",
            Html.FROM_HTML_MODE_LEGACY
        )
        findViewById<EscortCartStaticView>(R.id.icon_iv)?.updateLevel(type)
        return this
    }
}
