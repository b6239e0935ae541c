/*
 * Holds one user level; all fields but userRights are nullable with null defaults, so userRights
 * must be passed.
 */
package com.sx.mine.bean

data class UserLevelX(
    val img: String? = null,
    val level: Int? = null,
    val levelName: String? = null,
    val levelType: Int? = null,
    val needAmount: Int? = null,
    val needGrowth: Int? = null,
    val term: Int? = null,
    val termType: Int? = null,
    val userRights: List<UserRight>
)
