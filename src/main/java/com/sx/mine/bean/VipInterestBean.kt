/*
 * Holds a member's VIP standing: current and next level, growth values and a list of levels. Every
 * field is nullable and defaults to null.
 */
package com.sx.mine.bean

data class VipInterestBean(
    val endTime: String? = null,
    val growth: Int? = null,// 当前成长值
    val levelName: String? = null,
    val levelType: Int? = null,
    val needGrowth: Int? = null,// 还需
    val nextGrowth: Int? = null,// 升级所需
    val nextLevelName: String? = null,
    val nickName: String? = null,
    val score: Int? = null,
    val userLevel: UserLevelX? = null,
    val userLevels: List<UserLevelX>? = null
)
