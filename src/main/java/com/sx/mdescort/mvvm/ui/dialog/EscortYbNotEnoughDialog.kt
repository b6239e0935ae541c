/*
 * Takes ybCount and the cart type at construction and writes them into the views in
 * initRecyclerView, after the base setup.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.text.Html
import android.widget.TextView
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdescort.R
import com.sx.mdescort.widget.EscortCartStaticView
import escort.EscortCartType

/**
 * The player's yuanbao fall short of the cart's price: how many the cart of this level needs.
 */
class EscortYbNotEnoughDialog(context: Context, private val ybCount: Int, private val type: EscortCartType) :
    EscortBaseDialog(context, 0) {

    override fun getLayoutId(): Int = R.layout.dialog_escort_yb_not_enough

    override fun getTitle(): String = "元宝不足"

    override fun initRecyclerView() {
        super.initRecyclerView()
        findViewById<EscortCartStaticView>(R.id.escort_iv)?.updateLevel(type)
        // The count goes inside the highlighted span, so a ybCount of 50 ends the message with x50
        // in that color; the cart type supplies both the title word and the image.
        findViewById<TextView>(R.id.msg_tv)?.text =
            Html.fromHtml("押送${type.title}需要<font color='#2AEE02'>元宝x$ybCount</font>", Html.FROM_HTML_MODE_LEGACY)
        findViewById<TextView>(R.id.confirm_tv)?.setOnThrottledClick { dismiss() }
    }
}
