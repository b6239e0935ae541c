/*
 * Binds each attack record to a row showing the time, the attacker's avatar and one HTML-styled
 * sentence with the position, the attacker, the damage and the remaining HP. It also wires a
 * per-row attack button. The canAttack flag is fixed at construction and shows or hides that
 * button on every row. A tap passes the record id up through the attack callback.
 */
package com.sx.mdescort.mvvm.ui.adapter

import android.text.Html
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setImageUrl
import com.sx.core.ktx.setThrottledClickListener
import com.sx.mdescort.R
import com.sx.mdescort.bean.AttackHistoryInfo

/**
 * 攻击记录适配器
 */
class AttackHistoryAdapter(
    private val canAttack: Boolean,
    private val attack: (Long) -> Unit
) : BaseQuickAdapter<AttackHistoryInfo.AttackedItem, BaseViewHolder>(R.layout.item_escort_attack_history) {
    /**
     * Html.fromHtml turns the font tags into colored spans, so the damage and the remaining HP
     * each get their own color.
     */
    override fun convert(holder: BaseViewHolder, item: AttackHistoryInfo.AttackedItem) {
        holder
            .setText(R.id.time_tv, item.createTime)
            .setImageUrl(R.id.head_iv, ImageUrlHelper.build(item.attackerPic))
            .setText(
                R.id.content_tv, Html.fromHtml(
                    "镖车在“${item.positionName}”遭受来自${item.attackerNickName}<font color='#FF413F'>${item.attackedHp}滴血量</font>攻击，剩余血量<font color='#FFB13C'>${item.afterAttackHp}滴</font>",
                    Html.FROM_HTML_MODE_LEGACY
                )
            )

        val attackIv = holder.getView<TextView>(R.id.attack_tv)
        attackIv.isVisible = canAttack
        attackIv.setThrottledClickListener {
            // A null id is not skipped: it is passed on as 0L, so the callback receives 0 for such
            // rows.
            attack.invoke(item.id ?: 0L)
        }
    }
}
