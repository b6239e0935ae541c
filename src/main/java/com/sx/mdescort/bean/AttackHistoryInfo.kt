/*
 * Lists the attacks made on a carriage, together with how many revenge coupons the user has.
 */
package com.sx.mdescort.bean

class AttackHistoryInfo {
    var revengeCouponCount: Int? = null
    var attackedItems: List<AttackedItem>? = null

    /**
     * An inner class, so each item needs an enclosing AttackHistoryInfo instance.
     */
    inner class AttackedItem {
        var attackerPic: String? = null
        var attackerNickName: String? = null
        var positionName: String? = null
        var attackedHp: Int? = null
        var afterAttackHp: Int? = null
        var createTime: String? = null
        var id: Long? = null
    }
}
