/*
 * Outcome of one attack: hit points before, lost and after, plus a last-hit flag.
 */
package com.sx.mdescort.bean

class AttackResult {
    var lastHit: Boolean? = null
    var attackSettingIndex: Int? = null
    var beforeAttackHp: Int? = null
    var afterAttackHp: Int? = null
    var attackedHp: Int? = null
    var initHp: Int? = null
}
