/*
 * Builds a progress notice for one carriage from the given `CarriageProcess`. It maps
 * `carriageLevel` to an `EscortCartType`, writes styled text with that level's title, the current
 * position, the remaining distance and HP, and draws the cart at that level.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.text.Html
import android.widget.TextView
import com.sx.mdescort.R
import com.sx.mdescort.bean.EscortNowInfo
import com.sx.mdescort.widget.EscortCartStaticView
import escort.EscortCartType

/**
 * 进度弹窗
 */
class EscortProcessDialog(
    context: Context,
    private val carriageProcess: EscortNowInfo.CarriageProcess?,
) : EscortBaseDialog(context, 0) {

    private val processText by lazy {
        findViewById<TextView>(R.id.process_text)
    }
    private val cartView by lazy {
        findViewById<EscortCartStaticView>(R.id.escort_view)
    }

    override fun getTitle(): String {
        return "镖车进度提醒"
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_escort_process
    }

    override fun onLoadData() {
        super.onLoadData()
        //镖车等级
        var currentLevel: EscortCartType? = null
        // Linear search on `mValue` where the first match wins. A null process or an unknown level
        // leaves `currentLevel` null.
        for (v in EscortCartType.values()) {
            if (v.mValue == carriageProcess?.carriageLevel) {
                currentLevel = v
                break
            }
        }

        // Flag 0 is the legacy HTML mode. The `font` tags colour the position and HP, and `<br>`
        // splits the text into two lines.
        processText?.text = Html.fromHtml(
            "您的${currentLevel?.title}已经进入<font color='#E9C81E'>${carriageProcess?.nowPositionName}</font><br>" +
                    "距离终点还剩${
                        carriageProcess?.remainDistanceDesc
                    },当前<font color='#EF0F0F'>血量${carriageProcess?.nowHp}滴</font>",
            0
        )
        // Falls back to `LOW` when no level matched.
        cartView?.updateLevel(currentLevel ?: EscortCartType.LOW)
    }
}
