/*
 * Describes one carriage: position, hit points, rewards and shield status. Every field except
 * magicShieldUsed, which defaults to false, may be null.
 */
package com.sx.mdescort.bean

class CarriageInfo {
    var id: Long? = null
    var carriageName: String? = null
    var carriageLevel: String? = null
    var nowPosition: Int? = null
    var remainDistanceDesc: String? = null
    var nowHp: Int? = null
    var initHp: Int? = null
    var rewards: List<Reward>? = null
    var genRequire: GenRequire? = null
    var attackedCount: Int? = null
    var magicShieldUsed: Boolean = false
    var magicShieldRemainSeconds: Long? = null
}
