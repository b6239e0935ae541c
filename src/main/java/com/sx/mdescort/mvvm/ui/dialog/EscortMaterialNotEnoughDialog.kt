/*
 * Tells the user a material is short and offers two ways out, each of which closes this dialog:
 * opening the exchange dialog or routing to the hijack screen.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.text.Html
import android.widget.TextView
import com.sx.bridge.router.RouteNavigator
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdescort.R
import escort.EscortCartType
import escort.EscortMaterial

class EscortMaterialNotEnoughDialog(
    context: Context,
    private val materialType: String,
    val escortType: EscortCartType,
    val count: Int,
) : EscortBaseDialog(context, 0) {
    override fun getLayoutId(): Int = R.layout.dialog_escort_material_not_enough
    override fun getTitle(): String = "材料不足"
    override fun initRecyclerView() {
        super.initRecyclerView()
        // An unknown materialType falls back to ORDER, so the exchange dialog always gets a
        // material.
        val material = EscortMaterial.values().firstOrNull { it.mValue == materialType }
            ?: EscortMaterial.ORDER
        findViewById<TextView>(R.id.exchange_tv)?.setOnThrottledClick {
            val s = "${material.materialName}数量不足，请先兑换${material.materialName}"
            // The exchange dialog is pre-filled with the missing count and cart type; this dialog
            // is dismissed only after the new one is shown.
            EscortExchangeDialog(context, material, hintText = s, initialCount = count, escortType = escortType).show()
            dismiss()
        }
        findViewById<TextView>(R.id.hijack_tv)?.setOnThrottledClick {
            RouteNavigator.getInstance().openEscortHijackMain().navigate()
            dismiss()
        }
        // Flag 0 selects legacy HTML mode; the three lines list ways to get material, with
        // keywords in green.
        findViewById<TextView>(R.id.content_tv)?.text = Html.fromHtml(
            "1、<font color='#2AEE02'>金币</font>兑换所需材料<br>" +
                    "2、完成<font color='#2AEE02'>商城任务</font>获取材料<br>" +
                    "3、通过<font color='#2AEE02'>劫镖</font>获取押送材料",
            0
        )
    }
}
