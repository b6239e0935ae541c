/*
 * Lists attack log entries; each row shows the attacker's name and a damage line built as 攻击 +
 * attackedHp + 滴, so 30 gives 攻击30滴.
 */
package com.sx.mdescort.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mdescort.R
import com.sx.mdescort.bean.EscortNowInfo

class WelcomeAttacklogAdapter :
    BaseQuickAdapter<EscortNowInfo.AttackInfo, BaseViewHolder>(R.layout.item_welcome_attacklog) {
    override fun convert(
        holder: BaseViewHolder,
        item: EscortNowInfo.AttackInfo,
    ) {
        holder.setText(R.id.user_tv, item.attackerName)
            .setText(R.id.attack_blood_tv, "攻击" + item.attackedHp + "滴")
    }
}
