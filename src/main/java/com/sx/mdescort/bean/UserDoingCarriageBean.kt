/*
 * Gathers a state string, nested CarriageInfo and UserSimpleInfo objects, counts and AttackSetting
 * entries, all nullable.
 */
package com.sx.mdescort.bean

class UserDoingCarriageBean {
    var state: String? = null
    var killerNickName: String? = null
    var carriageDetail: CarriageInfo? = null
    var userSimpleInfo: UserSimpleInfo? = null
    var attackCount: Int? = null
    var preLookedPosition: Int? = null
    var randomCount: Int? = null
    var attackSetting: List<AttackSetting>? = null

    /**
     * Because AttackSetting is inner, each instance is tied to an enclosing object, and its hurtHp
     * defaults to 0 rather than null.
     */
    inner class AttackSetting {
        var hurtHp = 0
    }
}
