/*
 * Shows an HTML-formatted message in a custom toast layout through displayView.
 */
package com.sx.mdescort.utils

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.widget.TextView
import com.sx.mdescort.R
import toast.ToastKt.displayView

object ToastUtil {

    fun show(context: Context, msg: String){
        // Inflated without a parent, so the root's layout params from the XML are not applied.
        var contentView = LayoutInflater.from(context).inflate(R.layout.layout_escort_toast, null)
        // Html.fromHtml with a flags argument requires API 24 or higher; 0 selects the legacy
        // parsing mode.
        contentView.findViewById<TextView>(R.id.toast_tv).text = Html.fromHtml(msg, 0)
        displayView(contentView)
    }
}
